/*
 * Dagger factory that wraps one StatisticBarsPresenter, taken from its provider, in a
 * StatisticBarsPresenterGroup.
 */
package com.galmerex.di.interactor.lifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorWrapperProvider implements Factory<StatisticBarsPresenterGroup> {
    private final Provider<StatisticBarsPresenter> presenterProvider;

    public InteractorWrapperProvider(Provider<StatisticBarsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static InteractorWrapperProvider create(Provider<StatisticBarsPresenter> presenterProvider) {
        return new InteractorWrapperProvider(presenterProvider);
    }

    @Override
    public StatisticBarsPresenterGroup get() {
        // Each call builds a new group around whatever presenter the provider returns at that
        // moment.
        return new StatisticBarsPresenterGroup(presenterProvider.get());
    }
}
