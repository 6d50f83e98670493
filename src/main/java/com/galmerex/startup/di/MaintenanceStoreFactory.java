/*
 * Supplies a JodaTimeInitializer built by InitializersModule.provideJodaTimeInitializer from an
 * Android Context. The context is resolved only in get(), and provideStore throws
 * NullPointerException when the module returns null. MaintenancePresenterFactory takes this
 * initializer as the second startup builder input.
 */
package com.galmerex.startup.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.galmerex.startup.initializers.JodaTimeInitializer;

import javax.inject.Provider;

public final class MaintenanceStoreFactory implements dagger.internal.Factory<JodaTimeInitializer> {
    private final InitializersModule module;
    private final Provider<Context> contextProvider;

    public MaintenanceStoreFactory(InitializersModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static MaintenanceStoreFactory create(InitializersModule module, Provider<Context> contextProvider) {
        return new MaintenanceStoreFactory(module, contextProvider);
    }

    /**
     * Static variant taking an already-resolved context, for use without a factory instance.
     */
    public static JodaTimeInitializer provideStore(InitializersModule module, Context context) {
        JodaTimeInitializer store = module.provideJodaTimeInitializer(context);
        Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }

    @Override
    public JodaTimeInitializer get() {
        return provideStore(module, contextProvider.get());
    }
}
