/*
 * Supplies a ViewModel to Dagger by handing a MatchRepository to
 * MatchViewModelModule.createMatchSummaryViewModel. get() resolves the repository from its
 * provider and passes it, with the module, to the static provideViewModel, which rejects a null
 * result.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.di.repository.MatchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountDetailsViewModelFactory implements Factory<ViewModel> {
    private final MatchViewModelModule module;
    private final Provider<MatchRepository> dependencyProvider;

    public AccountDetailsViewModelFactory(MatchViewModelModule module, Provider<MatchRepository> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static AccountDetailsViewModelFactory create(MatchViewModelModule module, Provider<MatchRepository> dependencyProvider) {
        return new AccountDetailsViewModelFactory(module, dependencyProvider);
    }

    public static ViewModel provideViewModel(MatchViewModelModule module, MatchRepository dependency) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // method returns null, so callers never receive a null ViewModel.
        return Preconditions.checkNotNull(module.createMatchSummaryViewModel(dependency), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // The provider is asked again on each call, and this class caches nothing.
        return provideViewModel(module, dependencyProvider.get());
    }
}
