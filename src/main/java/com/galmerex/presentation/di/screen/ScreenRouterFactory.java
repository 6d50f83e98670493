/*
 * Supplies a WalletBalanceViewModel.TitleEditor by asking the WalletBalanceViewModelFactory module
 * for the editor of the WalletBalanceViewModel its provider yields. get() routes through the
 * static provideScreenRouter, which is usable without an instance.
 */
package com.galmerex.presentation.di.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenRouterFactory implements Factory<WalletBalanceViewModel.TitleEditor> {
    private final Provider<WalletBalanceViewModel> screenProvider;
    private final WalletBalanceViewModelFactory module;

    public ScreenRouterFactory(WalletBalanceViewModelFactory module, Provider<WalletBalanceViewModel> provider) {
        this.module = module;
        this.screenProvider = provider;
    }

    public static ScreenRouterFactory create(WalletBalanceViewModelFactory module, Provider<WalletBalanceViewModel> provider) {
        return new ScreenRouterFactory(module, provider);
    }

    public static WalletBalanceViewModel.TitleEditor provideScreenRouter(WalletBalanceViewModelFactory walletBalanceViewModelFactory, WalletBalanceViewModel walletBalanceViewModel) {
        // A null editor from getEditor is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(walletBalanceViewModelFactory.getEditor(walletBalanceViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WalletBalanceViewModel.TitleEditor get() {
        // The provider is consulted afresh each call, so editor identity follows whatever the
        // module returns for that view model.
        return provideScreenRouter(this.module, this.screenProvider.get());
    }
}
