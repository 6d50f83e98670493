/*
 * Dagger factory that builds a StatisticBarsPresenter from a LifecycleOwner and a
 * StatisticsViewModel.StatisticsLiveDataSet, each taken from its own provider. It calls the
 * presenter's constructor directly, with no module method and no null check on the inputs.
 */
package com.galmerex.di.interactor.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.di.interactor.StatisticsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorLifecycleProvider implements Factory<StatisticBarsPresenter> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<StatisticsViewModel.StatisticsLiveDataSet> statisticsProvider;

    public InteractorLifecycleProvider(Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<StatisticsViewModel.StatisticsLiveDataSet> statisticsProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.statisticsProvider = statisticsProvider;
    }

    public static InteractorLifecycleProvider create(Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<StatisticsViewModel.StatisticsLiveDataSet> statisticsProvider) {
        return new InteractorLifecycleProvider(lifecycleOwnerProvider, statisticsProvider);
    }

    @Override
    public StatisticBarsPresenter get() {
        // Every get() constructs a new presenter; the lifecycle owner is fetched before the
        // statistics data set.
        return new StatisticBarsPresenter(lifecycleOwnerProvider.get(), statisticsProvider.get());
    }
}
