/*
 * Provides a CrashlyticsInitializer by passing an Android Context to
 * StartupModule.provideCrashlyticsInitializer. The context is resolved from its provider only when
 * get() runs, and provideComponent throws NullPointerException if the module returns null.
 * MaintenanceRepositoryFactory takes a provider of this same initializer type when it builds the
 * ApplicationStartup.
 */
package com.galmerex.startup;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.galmerex.startup.initializers.CrashlyticsInitializer;

import javax.inject.Provider;

public final class MaintenanceContextFactory implements Factory<CrashlyticsInitializer> {
    private final StartupModule module;
    private final Provider<Context> contextProvider;

    public MaintenanceContextFactory(StartupModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static MaintenanceContextFactory create(StartupModule module, Provider<Context> contextProvider) {
        return new MaintenanceContextFactory(module, contextProvider);
    }

    /**
     * Can be called directly with an already-resolved context, skipping the provider.
     */
    public static CrashlyticsInitializer provideComponent(StartupModule module, Context context) {
        CrashlyticsInitializer component = module.provideCrashlyticsInitializer(context);
        Preconditions.checkNotNull(component, "Cannot return null from a non-@Nullable @Provides method");
        return component;
    }

    @Override
    public CrashlyticsInitializer get() {
        return provideComponent(module, contextProvider.get());
    }
}
