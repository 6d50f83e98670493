/*
 * Supplies a WalletBalanceViewModel.TitleAccessor by having the WalletBalanceViewModelFactory
 * module extract one from the WalletBalanceViewModel its provider yields. get() delegates to the
 * static provideScreenConfig, which also works without an instance.
 */
package com.galmerex.presentation.di.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenConfigFactory implements Factory<WalletBalanceViewModel.TitleAccessor> {
    private final Provider<WalletBalanceViewModel> screenProvider;
    private final WalletBalanceViewModelFactory module;

    public ScreenConfigFactory(WalletBalanceViewModelFactory module, Provider<WalletBalanceViewModel> provider) {
        this.module = module;
        this.screenProvider = provider;
    }

    public static ScreenConfigFactory create(WalletBalanceViewModelFactory module, Provider<WalletBalanceViewModel> provider) {
        return new ScreenConfigFactory(module, provider);
    }

    public static WalletBalanceViewModel.TitleAccessor provideScreenConfig(WalletBalanceViewModelFactory walletBalanceViewModelFactory, WalletBalanceViewModel walletBalanceViewModel) {
        // If getAccessor returns null, checkNotNull throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(walletBalanceViewModelFactory.getAccessor(walletBalanceViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WalletBalanceViewModel.TitleAccessor get() {
        // The view model is requested from the provider on each call, and nothing is stored
        // between calls.
        return provideScreenConfig(this.module, this.screenProvider.get());
    }
}
