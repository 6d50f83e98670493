/*
 * Supplies an Integer binding equal to WalletActivityConfig.getLayoutId(). No activity is needed,
 * so only the config is held.
 */
package com.galmerex.feature.wallet.activity;

import dagger.internal.Factory;

public final class WalletCountFactory implements Factory<Integer> {

    private final WalletActivityConfig moduleProvider;

    public WalletCountFactory(WalletActivityConfig moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    public static WalletCountFactory create(WalletActivityConfig moduleProvider) {
        return new WalletCountFactory(moduleProvider);
    }

    /**
     * Returns a primitive int; get() boxes it into the Integer that the Factory interface
     * requires.
     */
    public static int provideCount(WalletActivityConfig moduleProvider) {
        return moduleProvider.getLayoutId();
    }

    @Override
    public Integer get() {
        return provideCount(moduleProvider);
    }
}
