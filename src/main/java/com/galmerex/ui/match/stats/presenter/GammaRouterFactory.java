/*
 * Wraps a StatsBarPresenter, fetched from its Provider on each get, in a new StatsPresenterGroup,
 * keeping no state between calls.
 */
package com.galmerex.ui.match.stats.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GammaRouterFactory implements Factory<StatsPresenterGroup> {
    /**
     * Whether groups share a presenter depends on this provider's scope.
     */
    private final Provider<StatsBarPresenter> sourceProvider;

    public GammaRouterFactory(Provider<StatsBarPresenter> provider) {
        this.sourceProvider = provider;
    }

    public static GammaRouterFactory create(Provider<StatsBarPresenter> provider) {
        return new GammaRouterFactory(provider);
    }

    @Override // javax.inject.Provider
    public StatsPresenterGroup get() {
        return new StatsPresenterGroup(this.sourceProvider.get());
    }
}
