/*
 * Dagger factory that obtains a MatchViewModel.MatchStatusSource by passing a MatchViewModel to
 * the module's actionsOf. get() draws the view model from its provider on each call and goes
 * through the static provide(), so every path applies the same null check.
 */
package com.galmerex.di.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryInnerProvider implements Factory<MatchViewModel.MatchStatusSource> {
    private final MatchViewModelProvider module;
    private final Provider<MatchViewModel> viewModelProvider;

    public RepositoryInnerProvider(MatchViewModelProvider module,
            Provider<MatchViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static RepositoryInnerProvider create(MatchViewModelProvider module,
            Provider<MatchViewModel> viewModelProvider) {
        return new RepositoryInnerProvider(module, viewModelProvider);
    }

    public static MatchViewModel.MatchStatusSource provide(MatchViewModelProvider module, MatchViewModel viewModel) {
        // A null from actionsOf throws NullPointerException with this message instead of being
        // injected.
        return Preconditions.checkNotNull(module.actionsOf(viewModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MatchViewModel.MatchStatusSource get() {
        return provide(module, viewModelProvider.get());
    }
}
