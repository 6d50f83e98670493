/*
 * Produces a PlayerNameStylizer from a Context that is read when get runs. Every call constructs a
 * new stylizer, and whether the Context is shared depends on the provider passed in.
 */
package com.galmerex.matchdetails.formatting;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesFactory implements Factory<PlayerNameStylizer> {

    private final Provider<Context> context;

    public ResourcesFactory(Provider<Context> context) {
        this.context = context;
    }

    public static ResourcesFactory create(Provider<Context> context) {
        return new ResourcesFactory(context);
    }

    @Override
    public PlayerNameStylizer get() {
        return new PlayerNameStylizer(context.get());
    }
}
