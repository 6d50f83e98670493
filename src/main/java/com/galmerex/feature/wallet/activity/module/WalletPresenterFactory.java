/*
 * Derives a WalletViewModel.MessageProvider from the WalletViewModel. get() resolves the view
 * model through its provider, the one WalletViewModelFactory builds, and passes it to
 * WalletViewModelProvider.getMessageProvider.
 */
package com.galmerex.feature.wallet.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletPresenterFactory implements Factory<WalletViewModel.MessageProvider> {

    private final WalletViewModelProvider module;
    private final Provider<WalletViewModel> walletProvider;

    public WalletPresenterFactory(WalletViewModelProvider module, Provider<WalletViewModel> walletProvider) {
        this.module = module;
        this.walletProvider = walletProvider;
    }

    public static WalletPresenterFactory create(WalletViewModelProvider module, Provider<WalletViewModel> walletProvider) {
        return new WalletPresenterFactory(module, walletProvider);
    }

    /**
     * The module decides how the message provider relates to the view model. This method only
     * requires the result to be non-null and throws a NullPointerException with the message
     * otherwise.
     */
    public static WalletViewModel.MessageProvider providePresenter(WalletViewModelProvider module, WalletViewModel walletProvider) {
        WalletViewModel.MessageProvider presenter = module.getMessageProvider(walletProvider);
        return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WalletViewModel.MessageProvider get() {
        return providePresenter(module, walletProvider.get());
    }
}
