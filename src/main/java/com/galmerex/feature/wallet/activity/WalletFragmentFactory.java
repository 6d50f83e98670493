/*
 * Supplies the wallet's default Fragment, taken from WalletActivityConfig.getDefaultFragment() on
 * every get().
 */
package com.galmerex.feature.wallet.activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletFragmentFactory implements Factory<Fragment> {

    private final WalletActivityConfig moduleProvider;

    public WalletFragmentFactory(WalletActivityConfig moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    public static WalletFragmentFactory create(WalletActivityConfig moduleProvider) {
        return new WalletFragmentFactory(moduleProvider);
    }

    /**
     * If the config returns null, Preconditions.checkNotNull throws a NullPointerException
     * carrying the message, so get() never returns null.
     */
    public static Fragment provideFragment(WalletActivityConfig moduleProvider) {
        Fragment fragment = moduleProvider.getDefaultFragment();
        return Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Fragment get() {
        return provideFragment(moduleProvider);
    }
}
