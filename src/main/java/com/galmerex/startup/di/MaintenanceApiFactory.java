/*
 * Supplies a FirebaseInitializer built by InitializersModule from an Android Context. get()
 * resolves the context at call time, and provideApi calls the module and throws
 * NullPointerException if it returns null. MaintenancePresenterFactory takes this initializer type
 * as the third input to the startup builder.
 */
package com.galmerex.startup.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.galmerex.startup.initializers.FirebaseInitializer;

import javax.inject.Provider;

public final class MaintenanceApiFactory implements dagger.internal.Factory<FirebaseInitializer> {
    private final InitializersModule module;
    private final Provider<Context> contextProvider;

    public MaintenanceApiFactory(InitializersModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static MaintenanceApiFactory create(InitializersModule module,
                                               Provider<Context> contextProvider) {
        return new MaintenanceApiFactory(module, contextProvider);
    }

    /**
     * Static entry point taking resolved arguments, usable without holding a factory instance.
     */
    public static FirebaseInitializer provideApi(InitializersModule module, Context context) {
        FirebaseInitializer api = module.provideFirebaseInitializer(context);
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

    @Override
    public FirebaseInitializer get() {
        return provideApi(module, contextProvider.get());
    }
}
