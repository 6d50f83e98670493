/*
 * Derives a StatisticsViewModel.StatisticsAccessor by passing the view model, fetched from its
 * Provider, to getStatisticsAccessor on the held module. BetaPresenterFactory consumes this
 * accessor type, and the view model provider's scope decides which view model backs each accessor.
 */
package com.galmerex.matchdetails.statistics.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BetaModelFactory implements Factory<StatisticsViewModel.StatisticsAccessor> {
    private final Provider<StatisticsViewModel> modelProvider;
    private final StatisticsViewModelProvider moduleHolder;

    public BetaModelFactory(StatisticsViewModelProvider statisticsViewModelProvider, Provider<StatisticsViewModel> provider) {
        this.moduleHolder = statisticsViewModelProvider;
        this.modelProvider = provider;
    }

    public static BetaModelFactory create(StatisticsViewModelProvider statisticsViewModelProvider, Provider<StatisticsViewModel> provider) {
        return new BetaModelFactory(statisticsViewModelProvider, provider);
    }

    /**
     * If getStatisticsAccessor returns null, the check below throws a NullPointerException instead
     * of handing null on.
     */
    public static StatisticsViewModel.StatisticsAccessor provideChecked(StatisticsViewModelProvider statisticsViewModelProvider, StatisticsViewModel statisticsViewModel) {
        StatisticsViewModel.StatisticsAccessor statisticsAccessor = statisticsViewModelProvider.getStatisticsAccessor(statisticsViewModel);
        Preconditions.checkNotNull(statisticsAccessor, "Cannot return null from a non-@Nullable @Provides method");
        return statisticsAccessor;
    }

    @Override // javax.inject.Provider
    public StatisticsViewModel.StatisticsAccessor get() {
        // The view model is fetched on every call, and nothing is kept between calls.
        return provideChecked(this.moduleHolder, this.modelProvider.get());
    }
}
