/*
 * Dagger Factory that gives out the network-lost layout resource id. Each get() calls the module's
 * layoutResId() again and caches nothing.
 */
package com.galmerex.flow.content;

import dagger.internal.Factory;

public final class NetworkLostLayoutIdProvider implements Factory<Integer> {
    private final NetworkLostLayoutProvider layoutProvider;

    public NetworkLostLayoutIdProvider(NetworkLostLayoutProvider layoutProvider) {
        this.layoutProvider = layoutProvider;
    }

    @Override
    public Integer get() {
        return provideLayoutId(this.layoutProvider);
    }

    public static NetworkLostLayoutIdProvider create(NetworkLostLayoutProvider layoutProvider) {
        return new NetworkLostLayoutIdProvider(layoutProvider);
    }

    /**
     * Static helper for callers that already hold the module. It returns a plain int, which get()
     * boxes to Integer.
     */
    public static int provideLayoutId(NetworkLostLayoutProvider instance) {
        return instance.layoutResId();
    }
}
