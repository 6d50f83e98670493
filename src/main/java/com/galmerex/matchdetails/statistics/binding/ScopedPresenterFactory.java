/*
 * Builds a new StatisticBarsBinder on each get from a LifecycleOwner and a StatisticsSource, both
 * taken from their providers at call time. The source type belongs to the MatchStatsViewModel
 * imported from com.galmerex.di.presenter, not the one in the duels package.
 */
package com.galmerex.matchdetails.statistics.binding;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.di.presenter.MatchStatsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScopedPresenterFactory implements Factory<StatisticBarsBinder> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    /**
     * Yields the statistics source passed as the binder's second argument.
     */
    private final Provider<MatchStatsViewModel.StatisticsSource> presenterProvider;

    public ScopedPresenterFactory(Provider<LifecycleOwner> provider, Provider<MatchStatsViewModel.StatisticsSource> provider2) {
        this.lifecycleOwnerProvider = provider;
        this.presenterProvider = provider2;
    }

    public static ScopedPresenterFactory create(Provider<LifecycleOwner> provider, Provider<MatchStatsViewModel.StatisticsSource> provider2) {
        return new ScopedPresenterFactory(provider, provider2);
    }

    @Override // javax.inject.Provider
    public StatisticBarsBinder get() {
        // The lifecycle owner is fetched first, then the source, and a new binder is built every
        // time.
        return new StatisticBarsBinder(this.lifecycleOwnerProvider.get(), this.presenterProvider.get());
    }
}
