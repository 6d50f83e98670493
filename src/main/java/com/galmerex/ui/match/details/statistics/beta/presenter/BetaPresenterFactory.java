/*
 * Builds a new MatchStatsPresenter on each get from a LifecycleOwner and a
 * StatisticsViewModel.StatisticsAccessor, each pulled from its Provider at call time.
 * BetaModelFactory produces the accessor type, and no null check is added here.
 */
package com.galmerex.ui.match.details.statistics.beta.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.matchdetails.statistics.viewmodel.StatisticsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BetaPresenterFactory implements Factory<MatchStatsPresenter> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    /**
     * Yields the statistics accessor passed as the presenter's second constructor argument.
     */
    private final Provider<StatisticsViewModel.StatisticsAccessor> presenterProvider;

    public BetaPresenterFactory(Provider<LifecycleOwner> provider, Provider<StatisticsViewModel.StatisticsAccessor> provider2) {
        this.lifecycleOwnerProvider = provider;
        this.presenterProvider = provider2;
    }

    public static BetaPresenterFactory create(Provider<LifecycleOwner> provider, Provider<StatisticsViewModel.StatisticsAccessor> provider2) {
        return new BetaPresenterFactory(provider, provider2);
    }

    @Override // javax.inject.Provider
    public MatchStatsPresenter get() {
        // The lifecycle owner provider is queried before the accessor provider.
        return new MatchStatsPresenter(this.lifecycleOwnerProvider.get(), this.presenterProvider.get());
    }
}
