package com.galmerex.di.viewmodel.lifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps a single StatisticsBarsBinder in a StatisticBinderList. Each get() yields a new list
 * around a new binder.
 */
public final class LifecycleWrapperProvider implements Factory<StatisticBinderList> {
    private final Provider<StatisticsBarsBinder> binderProvider;

    public LifecycleWrapperProvider(Provider<StatisticsBarsBinder> binderProvider) {
        this.binderProvider = binderProvider;
    }

    public static LifecycleWrapperProvider create(Provider<StatisticsBarsBinder> binderProvider) {
        return new LifecycleWrapperProvider(binderProvider);
    }

    @Override
    public StatisticBinderList get() {
        return new StatisticBinderList(binderProvider.get());
    }
}
