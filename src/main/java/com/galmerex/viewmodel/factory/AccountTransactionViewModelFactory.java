/*
 * Supplies a ViewModel to Dagger by passing a MatchDataRepository to
 * MatchViewModelModule.createMatchPreviewViewModel. get() fetches the repository from its provider
 * and delegates to the static provideViewModel, which guards against a null return.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.match.data.MatchDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountTransactionViewModelFactory implements Factory<ViewModel> {
    private final MatchViewModelModule module;
    private final Provider<MatchDataRepository> dependencyProvider;

    public AccountTransactionViewModelFactory(MatchViewModelModule module, Provider<MatchDataRepository> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static AccountTransactionViewModelFactory create(MatchViewModelModule module, Provider<MatchDataRepository> dependencyProvider) {
        return new AccountTransactionViewModelFactory(module, dependencyProvider);
    }

    /**
     * Static, so a caller that already holds a resolved MatchDataRepository can build the
     * ViewModel without going through a Provider.
     */
    public static ViewModel provideViewModel(MatchViewModelModule module, MatchDataRepository dependency) {
        // checkNotNull throws with this message when the module returns null.
        return Preconditions.checkNotNull(module.createMatchPreviewViewModel(dependency), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // There is no caching: each call asks the provider again.
        return provideViewModel(module, dependencyProvider.get());
    }
}
