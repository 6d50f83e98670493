/*
 * Dagger factory that builds a new FilterDecorator on every get() call, taking a Context and a
 * FilterState from its two providers at that moment.
 */
package com.galmerex.di.info.cache;

import android.content.Context;

import com.galmerex.di.filter.view.FilterViewModelBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheFactory implements Factory<FilterDecorator> {
    private final Provider<Context> context;
    private final Provider<FilterViewModelBase.FilterState> cacheProvider;

    public CacheFactory(Provider<Context> context, Provider<FilterViewModelBase.FilterState> cacheProvider) {
        this.context = context;
        this.cacheProvider = cacheProvider;
    }

    public static CacheFactory create(Provider<Context> context,
            Provider<FilterViewModelBase.FilterState> cacheProvider) {
        return new CacheFactory(context, cacheProvider);
    }

    @Override
    public FilterDecorator get() {
        // Providers are resolved here rather than in the constructor, so each call uses whatever
        // those providers yield now and returns a distinct decorator.
        return new FilterDecorator(context.get(), cacheProvider.get());
    }
}
