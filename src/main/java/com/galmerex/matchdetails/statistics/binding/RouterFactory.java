/*
 * Wraps a StatisticBarsBinder, fetched from its Provider on each get, in a new
 * StatisticBindersProvider. It keeps no state beyond the provider.
 */
package com.galmerex.matchdetails.statistics.binding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterFactory implements Factory<StatisticBindersProvider> {
    /**
     * ScopedPresenterFactory builds the binder this provider returns, unless the binder is scoped
     * to be shared.
     */
    private final Provider<StatisticBarsBinder> sourceProvider;

    public RouterFactory(Provider<StatisticBarsBinder> provider) {
        this.sourceProvider = provider;
    }

    public static RouterFactory create(Provider<StatisticBarsBinder> provider) {
        return new RouterFactory(provider);
    }

    @Override // javax.inject.Provider
    public StatisticBindersProvider get() {
        return new StatisticBindersProvider(this.sourceProvider.get());
    }
}
