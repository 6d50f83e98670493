/*
 * Wraps a StatisticBarsPresenter, fetched from its Provider on every get, in a new
 * StatisticBarsDecorators, keeping no instance between calls.
 */
package com.galmerex.match.stats.bars;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeltaRouterFactory implements Factory<StatisticBarsDecorators> {
    /**
     * The scope of this provider decides whether successive decorators share one presenter.
     */
    private final Provider<StatisticBarsPresenter> sourceProvider;

    public DeltaRouterFactory(Provider<StatisticBarsPresenter> provider) {
        this.sourceProvider = provider;
    }

    public static DeltaRouterFactory create(Provider<StatisticBarsPresenter> provider) {
        return new DeltaRouterFactory(provider);
    }

    @Override // javax.inject.Provider
    public StatisticBarsDecorators get() {
        return new StatisticBarsDecorators(this.sourceProvider.get());
    }
}
