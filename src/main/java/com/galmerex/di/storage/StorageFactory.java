/*
 * Builds a StringResolver around a Context each time get() runs. The Context is fetched from its
 * provider at that moment, not when the factory is created.
 */
package com.galmerex.di.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageFactory implements Factory<StringResolver> {

    private final Provider<Context> contextProvider;

    public StorageFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public StringResolver get() {
        return new StringResolver(contextProvider.get());
    }

    public static StorageFactory create(Provider<Context> contextProvider){
        return new StorageFactory(contextProvider);
    }
}
