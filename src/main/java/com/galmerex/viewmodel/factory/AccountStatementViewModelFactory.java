/*
 * Supplies a ViewModel to Dagger from MatchViewModelModule.createMatchStatisticsViewModel. Its
 * MatchRepository is the type in com.galmerex.di.matchdata.repository, not the same-named type in
 * com.galmerex.di.repository that AccountDetailsViewModelFactory and AccountViewModelFactory use.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.di.matchdata.repository.MatchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountStatementViewModelFactory implements Factory<ViewModel> {
    private final MatchViewModelModule module;
    private final Provider<MatchRepository> dependencyProvider;

    public AccountStatementViewModelFactory(MatchViewModelModule module, Provider<MatchRepository> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static AccountStatementViewModelFactory create(MatchViewModelModule module, Provider<MatchRepository> dependencyProvider) {
        return new AccountStatementViewModelFactory(module, dependencyProvider);
    }

    public static ViewModel provideViewModel(MatchViewModelModule module, MatchRepository dependency) {
        // A null from the module method becomes a NullPointerException carrying this message
        // instead of a null ViewModel.
        return Preconditions.checkNotNull(module.createMatchStatisticsViewModel(dependency), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // Resolves the repository on each call and forwards it, storing no result.
        return provideViewModel(module, dependencyProvider.get());
    }
}
