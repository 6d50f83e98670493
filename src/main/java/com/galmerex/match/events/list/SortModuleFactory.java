/*
 * Supplies a MatchEventsAdapter by reading a Context from its provider and passing it to
 * MatchEventsAdapterFactory.createAdapter. get delegates to the static provideSortModule, so the
 * held factory object is asked for a new adapter on every call.
 */
package com.galmerex.match.events.list;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SortModuleFactory implements Factory<MatchEventsAdapter> {

    private final MatchEventsAdapterFactory adapterFactory;
    private final Provider<Context> context;

    public SortModuleFactory(MatchEventsAdapterFactory adapterFactory, Provider<Context> context) {
        this.adapterFactory = adapterFactory;
        this.context = context;
    }

    public static SortModuleFactory create(MatchEventsAdapterFactory adapterFactory, Provider<Context> context) {
        return new SortModuleFactory(adapterFactory, context);
    }

    public static MatchEventsAdapter provideSortModule(MatchEventsAdapterFactory adapterFactory, Context context) {
        // If createAdapter returns null, checkNotNull throws with this message instead of
        // returning null.
        return Preconditions.checkNotNull(adapterFactory.createAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MatchEventsAdapter get() {
        return provideSortModule(adapterFactory, context.get());
    }
}
