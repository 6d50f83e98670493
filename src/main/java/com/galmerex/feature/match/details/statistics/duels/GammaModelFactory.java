/*
 * Derives a MatchStatsViewModel.StatisticsSource by fetching the view model from its Provider and
 * passing it to getStatisticsSource on the held module. Which view model instance the source comes
 * from depends on how that provider is scoped. GammaPresenterFactory consumes this same source
 * type.
 */
package com.galmerex.feature.match.details.statistics.duels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GammaModelFactory implements Factory<MatchStatsViewModel.StatisticsSource> {
    private final Provider<MatchStatsViewModel> modelProvider;
    private final MatchStatsViewModelProvider moduleHolder;

    public GammaModelFactory(MatchStatsViewModelProvider matchStatsViewModelProvider, Provider<MatchStatsViewModel> provider) {
        this.moduleHolder = matchStatsViewModelProvider;
        this.modelProvider = provider;
    }

    public static GammaModelFactory create(MatchStatsViewModelProvider matchStatsViewModelProvider, Provider<MatchStatsViewModel> provider) {
        return new GammaModelFactory(matchStatsViewModelProvider, provider);
    }

    /**
     * Any null returned by getStatisticsSource becomes a NullPointerException here instead of
     * being injected.
     */
    public static MatchStatsViewModel.StatisticsSource provideChecked(MatchStatsViewModelProvider matchStatsViewModelProvider, MatchStatsViewModel matchStatsViewModel) {
        MatchStatsViewModel.StatisticsSource statisticsSource = matchStatsViewModelProvider.getStatisticsSource(matchStatsViewModel);
        Preconditions.checkNotNull(statisticsSource, "Cannot return null from a non-@Nullable @Provides method");
        return statisticsSource;
    }

    @Override // javax.inject.Provider
    public MatchStatsViewModel.StatisticsSource get() {
        // The view model provider is queried on each call, and no result is kept between calls.
        return provideChecked(this.moduleHolder, this.modelProvider.get());
    }
}
