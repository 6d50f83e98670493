/*
 * Dagger factory that wraps a FilterActions, fetched from its single provider, in a new
 * FilterReactor each time get() is called.
 */
package com.galmerex.di.info.cache;

import com.galmerex.di.filter.view.FilterViewModelBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<FilterReactor> {
    private final Provider<FilterViewModelBase.FilterActions> cacheProvider;

    public ServiceFactory(Provider<FilterViewModelBase.FilterActions> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    public static ServiceFactory create(Provider<FilterViewModelBase.FilterActions> cacheProvider) {
        return new ServiceFactory(cacheProvider);
    }

    @Override
    public FilterReactor get() {
        // No instance is retained, so two get() calls yield two distinct reactors.
        return new FilterReactor(cacheProvider.get());
    }
}
