/*
 * Builds a ViewInflater from a Context. get() pulls a Context from the stored provider at call
 * time and passes it to the ViewInflater constructor, so each call yields a new ViewInflater.
 */
package com.galmerex.core.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Used by dagger to create instances of {@link ViewInflater}.
 */
public final class ResourceProvider_Factory implements Factory<ViewInflater> {

    private final Provider<Context> contextProvider;

    public ResourceProvider_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ResourceProvider_Factory create(Provider<Context> contextProvider) {
        return new ResourceProvider_Factory(contextProvider);
    }

    @Override public ViewInflater get() {
        return new ViewInflater(contextProvider.get());
    }
}
