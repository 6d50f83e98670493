/*
 * Dagger factory that assembles a FilterChain from a FilterDecorator, a FilterReactor and a
 * FilterRouter, which are the types that CacheFactory, ServiceFactory and PresenterFactory in this
 * package build. Each dependency comes from its provider only when get() runs.
 */
package com.galmerex.di.info.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControllerFactory implements Factory<FilterChain> {
    private final Provider<FilterDecorator> cacheProvider;
    private final Provider<FilterReactor> layoutProvider;
    private final Provider<FilterRouter> presenterProvider;

    public ControllerFactory(Provider<FilterDecorator> cacheProvider, Provider<FilterReactor> layoutProvider,
            Provider<FilterRouter> presenterProvider) {
        this.cacheProvider = cacheProvider;
        this.layoutProvider = layoutProvider;
        this.presenterProvider = presenterProvider;
    }

    public static ControllerFactory create(Provider<FilterDecorator> cacheProvider,
            Provider<FilterReactor> layoutProvider, Provider<FilterRouter> presenterProvider) {
        return new ControllerFactory(cacheProvider, layoutProvider, presenterProvider);
    }

    @Override
    public FilterChain get() {
        // Arguments follow the FilterChain constructor order of decorator, reactor, router, and a
        // new chain is built on every call.
        return new FilterChain(cacheProvider.get(), layoutProvider.get(), presenterProvider.get());
    }
}
