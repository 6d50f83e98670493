/*
 * Obtains the WalletBalanceViewModel by passing a ViewModelProvider.Factory and an
 * AppCompatActivity to the WalletBalanceViewModelFactory module's provideViewModel. Each get()
 * resolves both providers, and the static provideScreenViewModel rejects a null result. Reuse
 * across calls is up to the module and ViewModelProvider.
 */
package com.galmerex.presentation.di.screen;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenViewModelFactory implements Factory<WalletBalanceViewModel> {
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<AppCompatActivity> activityProvider;
    private final WalletBalanceViewModelFactory module;

    /**
     * Parameters run module, factory provider, then activity provider, and create() keeps that
     * order.
     */
    public ScreenViewModelFactory(WalletBalanceViewModelFactory module, Provider<ViewModelProvider.Factory> provider, Provider<AppCompatActivity> provider2) {
        this.module = module;
        this.factoryProvider = provider;
        this.activityProvider = provider2;
    }

    public static ScreenViewModelFactory create(WalletBalanceViewModelFactory module, Provider<ViewModelProvider.Factory> provider, Provider<AppCompatActivity> provider2) {
        return new ScreenViewModelFactory(module, provider, provider2);
    }

    public static WalletBalanceViewModel provideScreenViewModel(WalletBalanceViewModelFactory walletBalanceViewModelFactory, ViewModelProvider.Factory factory, AppCompatActivity appCompatActivity) {
        // The module's view model must be non-null, or checkNotNull throws a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(walletBalanceViewModelFactory.provideViewModel(factory, appCompatActivity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WalletBalanceViewModel get() {
        // The factory is resolved before the activity because arguments are evaluated left to
        // right.
        return provideScreenViewModel(this.module, this.factoryProvider.get(), this.activityProvider.get());
    }
}
