/*
 * Dagger factory that derives a StatisticsViewModel.StatisticsLiveDataSet from a
 * StatisticsViewModel through the module's getStatisticsLiveDataSet. get() pulls the view model
 * from its provider on each call and routes it through the static provide(), so both entry points
 * share one null check.
 */
package com.galmerex.di.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorInnerProvider implements Factory<StatisticsViewModel.StatisticsLiveDataSet> {
    private final StatisticsViewModelProvider module;
    private final Provider<StatisticsViewModel> viewModelProvider;

    public InteractorInnerProvider(StatisticsViewModelProvider module,
            Provider<StatisticsViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static InteractorInnerProvider create(StatisticsViewModelProvider module,
            Provider<StatisticsViewModel> viewModelProvider) {
        return new InteractorInnerProvider(module, viewModelProvider);
    }

    public static StatisticsViewModel.StatisticsLiveDataSet provide(StatisticsViewModelProvider module,
            StatisticsViewModel viewModel) {
        // A null result from the module throws NullPointerException with this message instead of
        // being handed to the consumer.
        return Preconditions.checkNotNull(module.getStatisticsLiveDataSet(viewModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StatisticsViewModel.StatisticsLiveDataSet get() {
        return provide(module, viewModelProvider.get());
    }
}
