/*
 * Supplies a FooterDecorator directly from the module's provideDecorator. It has no injected
 * inputs, so each get() is a single module call.
 */
package com.galmerex.licensefooter.di.provider;

import com.galmerex.licensefooter.view.FooterDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<FooterDecorator> {
    private final FooterProviderModule module;

    public ServiceFactory(FooterProviderModule module) {
        this.module = module;
    }

    public static ServiceFactory create(FooterProviderModule module) {
        return new ServiceFactory(module);
    }

    /**
     * A null from provideDecorator becomes a NullPointerException carrying the fixed message.
     */
    public static FooterDecorator provideService(FooterProviderModule instance) {
        return Preconditions.checkNotNull(instance.provideDecorator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public FooterDecorator get() {
        return provideService(module);
    }
}
