/*
 * Builds a new StatisticBarsPresenter on each get from a LifecycleOwner and a
 * MatchStatsViewModel.StatsSource, each taken from its Provider at that moment. DeltaModelFactory
 * produces that source type, and no null check is added here.
 */
package com.galmerex.match.stats.bars;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.viewmodel.matchstats.MatchStatsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeltaPresenterFactory implements Factory<StatisticBarsPresenter> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    /**
     * Supplies the stats source that becomes the presenter's second constructor argument.
     */
    private final Provider<MatchStatsViewModel.StatsSource> presenterProvider;

    public DeltaPresenterFactory(Provider<LifecycleOwner> provider, Provider<MatchStatsViewModel.StatsSource> provider2) {
        this.lifecycleOwnerProvider = provider;
        this.presenterProvider = provider2;
    }

    public static DeltaPresenterFactory create(Provider<LifecycleOwner> provider, Provider<MatchStatsViewModel.StatsSource> provider2) {
        return new DeltaPresenterFactory(provider, provider2);
    }

    @Override // javax.inject.Provider
    public StatisticBarsPresenter get() {
        // The lifecycle owner provider is called before the source provider.
        return new StatisticBarsPresenter(this.lifecycleOwnerProvider.get(), this.presenterProvider.get());
    }
}
