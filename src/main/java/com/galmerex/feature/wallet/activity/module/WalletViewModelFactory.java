/*
 * Creates the WalletViewModel that WalletPresenterFactory and WalletRepositoryFactory take as
 * input. It passes a ViewModelProvider.Factory, the activity and an Integer to
 * WalletViewModelProvider.create. The factory holds the module directly and the other three as
 * providers, resolving them only when get() runs.
 */
package com.galmerex.feature.wallet.activity.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletViewModelFactory implements Factory<WalletViewModel> {

    private final WalletViewModelProvider module;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppCompatActivity> activityProvider;
    /**
     * Supplies the Integer passed as the last argument to create. WalletActivityCountFactory and
     * WalletCountFactory both produce Integer bindings.
     */
    private final Provider<Integer> countProvider;

    public WalletViewModelFactory(WalletViewModelProvider module, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppCompatActivity> activityProvider, Provider<Integer> countProvider) {
        this.module = module;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.activityProvider = activityProvider;
        this.countProvider = countProvider;
    }

    public static WalletViewModelFactory create(WalletViewModelProvider module, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppCompatActivity> activityProvider, Provider<Integer> countProvider) {
        return new WalletViewModelFactory(module, viewModelFactoryProvider, activityProvider, countProvider);
    }

    /**
     * Arguments go to create in the order factory, activity, count. A null view model from the
     * module is rejected with a NullPointerException carrying the message.
     */
    public static WalletViewModel provideViewModel(WalletViewModelProvider module, ViewModelProvider.Factory viewModelFactory, AppCompatActivity activity, Integer count) {
        WalletViewModel viewModel = module.create(viewModelFactory, activity, count);
        return Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WalletViewModel get() {
        // Providers resolve left to right: view-model factory, activity, then count. Each call
        // asks the module to create again.
        return provideViewModel(module, viewModelFactoryProvider.get(), activityProvider.get(), countProvider.get());
    }
}
