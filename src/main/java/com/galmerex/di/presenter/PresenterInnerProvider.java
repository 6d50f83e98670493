/*
 * Dagger factory that derives a MatchStatsViewModel.StatisticsSource from a MatchStatsViewModel
 * via the module's getStatisticsSource. get() fetches the view model from its provider each time
 * and passes it to the static provide(), so direct callers and the factory path share the same
 * null check.
 */
package com.galmerex.di.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterInnerProvider implements Factory<MatchStatsViewModel.StatisticsSource> {
    private final MatchStatsViewModelProvider module;
    private final Provider<MatchStatsViewModel> viewModelProvider;

    public PresenterInnerProvider(MatchStatsViewModelProvider module,
            Provider<MatchStatsViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static PresenterInnerProvider create(MatchStatsViewModelProvider module,
            Provider<MatchStatsViewModel> viewModelProvider) {
        return new PresenterInnerProvider(module, viewModelProvider);
    }

    public static MatchStatsViewModel.StatisticsSource provide(MatchStatsViewModelProvider module,
            MatchStatsViewModel viewModel) {
        // If the module returns null, this throws NullPointerException with the given message
        // rather than injecting null.
        return Preconditions.checkNotNull(module.getStatisticsSource(viewModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MatchStatsViewModel.StatisticsSource get() {
        return provide(module, viewModelProvider.get());
    }
}
