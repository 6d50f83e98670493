/*
 * Derives a MatchStatsViewModel.StatisticSource by passing the view model, fetched from its
 * Provider, to getStatisticSource on the held MatchStatsViewModelFactory. The scope of the view
 * model provider decides whether successive sources share a view model.
 */
package com.galmerex.feature.match.details.stats.shots;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpsilonModelFactory implements Factory<MatchStatsViewModel.StatisticSource> {
    private final Provider<MatchStatsViewModel> modelProvider;
    private final MatchStatsViewModelFactory moduleHolder;

    public EpsilonModelFactory(MatchStatsViewModelFactory matchStatsViewModelFactory, Provider<MatchStatsViewModel> provider) {
        this.moduleHolder = matchStatsViewModelFactory;
        this.modelProvider = provider;
    }

    public static EpsilonModelFactory create(MatchStatsViewModelFactory matchStatsViewModelFactory, Provider<MatchStatsViewModel> provider) {
        return new EpsilonModelFactory(matchStatsViewModelFactory, provider);
    }

    /**
     * A null from getStatisticSource fails here with a NullPointerException rather than being
     * returned.
     */
    public static MatchStatsViewModel.StatisticSource provideChecked(MatchStatsViewModelFactory matchStatsViewModelFactory, MatchStatsViewModel matchStatsViewModel) {
        MatchStatsViewModel.StatisticSource statisticSource = matchStatsViewModelFactory.getStatisticSource(matchStatsViewModel);
        Preconditions.checkNotNull(statisticSource, "Cannot return null from a non-@Nullable @Provides method");
        return statisticSource;
    }

    @Override // javax.inject.Provider
    public MatchStatsViewModel.StatisticSource get() {
        // Nothing is cached, so each call fetches the view model again and asks the module for a
        // new source.
        return provideChecked(this.moduleHolder, this.modelProvider.get());
    }
}
