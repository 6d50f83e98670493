/*
 * Dagger Factory that produces the NetDepositViewModel, the type the other net-deposit factories
 * take through their providers. Each get() fetches a ViewModelProvider.Factory and the current
 * AppCompatActivity, then passes both to the module's createViewModel. Whether repeated calls
 * return one shared view model is decided by createViewModel, not by this class.
 */
package com.galmerex.netdeposit.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceViewModelProvider implements Factory<NetDepositViewModel> {
    private final NetDepositViewModelProvider module;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<AppCompatActivity> activityProvider;

    public BalanceViewModelProvider(NetDepositViewModelProvider module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public NetDepositViewModel get() {
        // The factory is fetched before the activity, and both are fetched again on every call.
        return provideViewModel(this.module, this.factoryProvider.get(), this.activityProvider.get());
    }

    public static BalanceViewModelProvider create(NetDepositViewModelProvider module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider) {
        return new BalanceViewModelProvider(module, factoryProvider, activityProvider);
    }

    /**
     * Static form for callers that already hold the module, factory and activity. It adds only the
     * null check to createViewModel.
     */
    public static NetDepositViewModel provideViewModel(NetDepositViewModelProvider instance, ViewModelProvider.Factory factory, AppCompatActivity activity) {
        NetDepositViewModel viewModel = instance.createViewModel(factory, activity);
        // If createViewModel returns null, this throws NullPointerException with the message
        // shown, so dependents never receive a null view model.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
