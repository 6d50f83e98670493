/*
 * Exposes the configure-PIN layout id as a Factory<Integer>. get() goes through the static
 * provideLayoutId, which reads the id from ConfigurePinLayoutProvider. Unlike the view-model
 * factories there is no null check, because the int is autoboxed and cannot be null.
 */
package com.galmerex.h.c.c.configurePin;

import dagger.internal.Factory;

public final class ProvideConfigurePinLayoutFactory implements Factory<Integer> {
    private final ConfigurePinLayoutProvider layoutProvider;

    public ProvideConfigurePinLayoutFactory(ConfigurePinLayoutProvider layoutProvider) {
        this.layoutProvider = layoutProvider;
    }

    public static ProvideConfigurePinLayoutFactory create(ConfigurePinLayoutProvider layoutProvider) {
        return new ProvideConfigurePinLayoutFactory(layoutProvider);
    }

    public static int provideLayoutId(ConfigurePinLayoutProvider instance) {
        return instance.getLayoutId();
    }

    @Override
    public Integer get() {
        return provideLayoutId(layoutProvider);
    }
}
