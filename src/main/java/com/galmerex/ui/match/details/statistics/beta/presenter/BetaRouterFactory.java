/*
 * Wraps a MatchStatsPresenter, fetched from its Provider on every get, in a new PresenterGroup. No
 * instance is cached here.
 */
package com.galmerex.ui.match.details.statistics.beta.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BetaRouterFactory implements Factory<PresenterGroup> {
    /**
     * Its scope decides whether successive groups share one presenter.
     */
    private final Provider<MatchStatsPresenter> sourceProvider;

    public BetaRouterFactory(Provider<MatchStatsPresenter> provider) {
        this.sourceProvider = provider;
    }

    public static BetaRouterFactory create(Provider<MatchStatsPresenter> provider) {
        return new BetaRouterFactory(provider);
    }

    @Override // javax.inject.Provider
    public PresenterGroup get() {
        return new PresenterGroup(this.sourceProvider.get());
    }
}
