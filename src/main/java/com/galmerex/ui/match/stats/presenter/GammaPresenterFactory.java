/*
 * Builds a new StatsBarPresenter on each get from a LifecycleOwner and the duels-package
 * MatchStatsViewModel.StatisticsSource. GammaModelFactory produces that source, and both values
 * are fetched from their providers at call time.
 */
package com.galmerex.ui.match.stats.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.match.details.statistics.duels.MatchStatsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GammaPresenterFactory implements Factory<StatsBarPresenter> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    /**
     * Yields the statistics source passed as the presenter's second argument.
     */
    private final Provider<MatchStatsViewModel.StatisticsSource> presenterProvider;

    public GammaPresenterFactory(Provider<LifecycleOwner> provider, Provider<MatchStatsViewModel.StatisticsSource> provider2) {
        this.lifecycleOwnerProvider = provider;
        this.presenterProvider = provider2;
    }

    public static GammaPresenterFactory create(Provider<LifecycleOwner> provider, Provider<MatchStatsViewModel.StatisticsSource> provider2) {
        return new GammaPresenterFactory(provider, provider2);
    }

    @Override // javax.inject.Provider
    public StatsBarPresenter get() {
        // The lifecycle owner is fetched before the source, and no null check is added.
        return new StatsBarPresenter(this.lifecycleOwnerProvider.get(), this.presenterProvider.get());
    }
}
