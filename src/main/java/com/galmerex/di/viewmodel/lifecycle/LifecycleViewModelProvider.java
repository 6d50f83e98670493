/*
 * Dagger factory that builds a StatisticsBarsBinder from a LifecycleOwner and a
 * MatchStatisticsViewModel.StatisticsLiveData, each supplied by its own provider. It calls the
 * binder's constructor directly and skips any null check on the inputs.
 */
package com.galmerex.di.viewmodel.lifecycle;

import com.galmerex.di.viewmodel3.MatchStatisticsViewModel;
import androidx.lifecycle.LifecycleOwner;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifecycleViewModelProvider implements Factory<StatisticsBarsBinder> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<MatchStatisticsViewModel.StatisticsLiveData> statisticsProvider;

    public LifecycleViewModelProvider(Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<MatchStatisticsViewModel.StatisticsLiveData> statisticsProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.statisticsProvider = statisticsProvider;
    }

    public static LifecycleViewModelProvider create(Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<MatchStatisticsViewModel.StatisticsLiveData> statisticsProvider) {
        return new LifecycleViewModelProvider(lifecycleOwnerProvider, statisticsProvider);
    }

    @Override
    public StatisticsBarsBinder get() {
        // Every get() constructs a new binder; the lifecycle owner is fetched before the
        // statistics live data.
        return new StatisticsBarsBinder(lifecycleOwnerProvider.get(), statisticsProvider.get());
    }
}
