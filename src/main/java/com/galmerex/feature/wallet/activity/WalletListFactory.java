/*
 * Supplies the wallet's tab list, a List of TabsDecorator.Tab read from
 * WalletActivityConfig.getTabs() each time get() runs.
 */
package com.galmerex.feature.wallet.activity;

import com.galmerex.features.components.tabs.decorator.TabsDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class WalletListFactory implements Factory<List<TabsDecorator.Tab>> {

    private final WalletActivityConfig moduleProvider;

    public WalletListFactory(WalletActivityConfig moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    public static WalletListFactory create(WalletActivityConfig moduleProvider) {
        return new WalletListFactory(moduleProvider);
    }

    /**
     * A null list from the config fails here with a NullPointerException carrying the message. An
     * empty list passes the check unchanged.
     */
    public static List<TabsDecorator.Tab> provideList(WalletActivityConfig moduleProvider) {
        List<TabsDecorator.Tab> list = moduleProvider.getTabs();
        return Preconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<TabsDecorator.Tab> get() {
        return provideList(moduleProvider);
    }
}
