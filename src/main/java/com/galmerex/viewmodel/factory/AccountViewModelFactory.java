/*
 * Supplies a ViewModel to Dagger from MatchViewModelModule.createMatchNewsViewModel, using a
 * MatchRepository from com.galmerex.di.repository. get() resolves that repository and hands it to
 * the static provideViewModel.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.di.repository.MatchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountViewModelFactory implements Factory<ViewModel> {
    private final MatchViewModelModule module;
    private final Provider<MatchRepository> dependencyProvider;

    public AccountViewModelFactory(MatchViewModelModule module, Provider<MatchRepository> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static AccountViewModelFactory create(MatchViewModelModule module, Provider<MatchRepository> dependencyProvider) {
        return new AccountViewModelFactory(module, dependencyProvider);
    }

    public static ViewModel provideViewModel(MatchViewModelModule module, MatchRepository dependency) {
        // checkNotNull throws with this message when the module returns null, so a missing
        // ViewModel fails here rather than later.
        return Preconditions.checkNotNull(module.createMatchNewsViewModel(dependency), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // The provider is consulted on every call.
        return provideViewModel(module, dependencyProvider.get());
    }
}
