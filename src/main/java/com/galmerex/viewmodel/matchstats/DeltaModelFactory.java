/*
 * Derives a MatchStatsViewModel.StatsSource by passing the view model, fetched from its Provider,
 * to getStatsSource on the held module. DeltaPresenterFactory consumes the result, and the view
 * model provider's scope decides which view model each source is built from.
 */
package com.galmerex.viewmodel.matchstats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeltaModelFactory implements Factory<MatchStatsViewModel.StatsSource> {
    private final Provider<MatchStatsViewModel> modelProvider;
    private final MatchStatsViewModelProvider moduleHolder;

    public DeltaModelFactory(MatchStatsViewModelProvider matchStatsViewModelProvider, Provider<MatchStatsViewModel> provider) {
        this.moduleHolder = matchStatsViewModelProvider;
        this.modelProvider = provider;
    }

    public static DeltaModelFactory create(MatchStatsViewModelProvider matchStatsViewModelProvider, Provider<MatchStatsViewModel> provider) {
        return new DeltaModelFactory(matchStatsViewModelProvider, provider);
    }

    /**
     * A null from getStatsSource is turned into a NullPointerException here rather than returned.
     */
    public static MatchStatsViewModel.StatsSource provideChecked(MatchStatsViewModelProvider matchStatsViewModelProvider, MatchStatsViewModel matchStatsViewModel) {
        MatchStatsViewModel.StatsSource statsSource = matchStatsViewModelProvider.getStatsSource(matchStatsViewModel);
        Preconditions.checkNotNull(statsSource, "Cannot return null from a non-@Nullable @Provides method");
        return statsSource;
    }

    @Override // javax.inject.Provider
    public MatchStatsViewModel.StatsSource get() {
        // The view model is fetched again on every call, and no source is cached.
        return provideChecked(this.moduleHolder, this.modelProvider.get());
    }
}
