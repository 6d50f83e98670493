/*
 * Dagger factory that wraps the MarketsListView from its provider in a new MarketsListDecorators
 * on each get(). It caches neither object.
 */
package com.galmerex.markets.list.view;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListAdapterFactory implements Factory<MarketsListDecorators> {

    private final Provider<MarketsListView> source;

    public ListAdapterFactory(Provider<MarketsListView> source) {
        this.source = source;
    }

    public static ListAdapterFactory create(Provider<MarketsListView> source) {
        return new ListAdapterFactory(source);
    }

    @Override // javax.inject.Provider
    public MarketsListDecorators get() {
        return new MarketsListDecorators(this.source.get());
    }
}
