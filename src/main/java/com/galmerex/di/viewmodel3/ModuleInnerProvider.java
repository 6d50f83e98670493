/*
 * Dagger factory that derives a MatchStatisticsViewModel.StatisticsLiveData from a
 * MatchStatisticsViewModel through the module's getStatistics. get() pulls the view model from its
 * provider on each call and routes it through the static provide(), so the factory path and direct
 * callers share one null check.
 */
package com.galmerex.di.viewmodel3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleInnerProvider implements Factory<MatchStatisticsViewModel.StatisticsLiveData> {
    private final MatchStatisticsViewModelProvider module;
    private final Provider<MatchStatisticsViewModel> viewModelProvider;

    public ModuleInnerProvider(MatchStatisticsViewModelProvider module,
            Provider<MatchStatisticsViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static ModuleInnerProvider create(MatchStatisticsViewModelProvider module,
            Provider<MatchStatisticsViewModel> viewModelProvider) {
        return new ModuleInnerProvider(module, viewModelProvider);
    }

    public static MatchStatisticsViewModel.StatisticsLiveData provide(
            MatchStatisticsViewModelProvider module,
            MatchStatisticsViewModel viewModel) {
        // A null result from getStatistics throws NullPointerException with this message rather
        // than reaching the consumer.
        return Preconditions.checkNotNull(module.getStatistics(viewModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MatchStatisticsViewModel.StatisticsLiveData get() {
        return provide(module, viewModelProvider.get());
    }
}
