package com.galmerex.feature.wallet.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives a WalletViewModel.NotificationListener from the WalletViewModel. get() resolves the view
 * model through its provider and passes it to WalletViewModelProvider.getNotificationListener, the
 * same way WalletPresenterFactory obtains the message provider.
 */
public final class WalletRepositoryFactory implements Factory<WalletViewModel.NotificationListener> {

    private final WalletViewModelProvider module;
    private final Provider<WalletViewModel> walletProvider;

    public WalletRepositoryFactory(WalletViewModelProvider module, Provider<WalletViewModel> walletProvider) {
        this.module = module;
        this.walletProvider = walletProvider;
    }

    public static WalletRepositoryFactory create(WalletViewModelProvider module, Provider<WalletViewModel> walletProvider) {
        return new WalletRepositoryFactory(module, walletProvider);
    }

    /**
     * The listener's relation to the view model is left to the module. A null result is rejected
     * with a NullPointerException carrying the message, so callers of get() never receive null.
     */
    public static WalletViewModel.NotificationListener provideRepository(WalletViewModelProvider module, WalletViewModel walletProvider) {
        WalletViewModel.NotificationListener repository = module.getNotificationListener(walletProvider);
        return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WalletViewModel.NotificationListener get() {
        return provideRepository(module, walletProvider.get());
    }
}
