/*
 * Dagger Factory for NetDepositViewModel.ResumeListener. Each get() fetches the
 * NetDepositViewModel from its provider and hands it to the module's provideResumeListener. The
 * static helper guards against a null return.
 */
package com.galmerex.netdeposit.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceHeaderProvider implements Factory<NetDepositViewModel.ResumeListener> {
    private final NetDepositViewModelProvider module;
    /**
     * Supplies the view model that provideResumeListener receives. It is fetched anew on every
     * call.
     */
    private final Provider<NetDepositViewModel> viewModelProvider;

    public BalanceHeaderProvider(NetDepositViewModelProvider module, Provider<NetDepositViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public NetDepositViewModel.ResumeListener get() {
        return provideHeader(this.module, this.viewModelProvider.get());
    }

    public static BalanceHeaderProvider create(NetDepositViewModelProvider module, Provider<NetDepositViewModel> viewModelProvider) {
        return new BalanceHeaderProvider(module, viewModelProvider);
    }

    /**
     * Despite the helper's name, the listener comes from the module's provideResumeListener.
     */
    public static NetDepositViewModel.ResumeListener provideHeader(NetDepositViewModelProvider instance, NetDepositViewModel viewModel) {
        NetDepositViewModel.ResumeListener listener = instance.provideResumeListener(viewModel);
        // If provideResumeListener returns null, this throws NullPointerException with the message
        // shown instead of injecting null.
        Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
        return listener;
    }
}
