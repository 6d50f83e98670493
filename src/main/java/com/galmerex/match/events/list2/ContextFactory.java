/*
 * Builds a MatchLineupAdapter from an Android Context, taken from contextProvider on each get()
 * call. Nothing is cached in this class, so every call constructs a new adapter.
 */
package com.galmerex.match.events.list2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory implements Factory<MatchLineupAdapter> {
    private final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextFactory create(Provider<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    @Override // javax.inject.Provider
    public MatchLineupAdapter get() {
        return new MatchLineupAdapter(this.contextProvider.get());
    }
}
