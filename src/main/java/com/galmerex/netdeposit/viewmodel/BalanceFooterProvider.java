/*
 * Dagger Factory for NetDepositViewModel.ClearEventSource. Each get() takes the current
 * NetDepositViewModel from its provider and asks the module's provideClearEvent to derive the
 * source from it. A null from the module is turned into an exception rather than passed on.
 */
package com.galmerex.netdeposit.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceFooterProvider implements Factory<NetDepositViewModel.ClearEventSource> {
    private final NetDepositViewModelProvider module;
    /**
     * Queried once per get(). How long the view model lives depends on how this provider is bound.
     */
    private final Provider<NetDepositViewModel> viewModelProvider;

    public BalanceFooterProvider(NetDepositViewModelProvider module, Provider<NetDepositViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public NetDepositViewModel.ClearEventSource get() {
        return provideFooter(this.module, this.viewModelProvider.get());
    }

    public static BalanceFooterProvider create(NetDepositViewModelProvider module, Provider<NetDepositViewModel> viewModelProvider) {
        return new BalanceFooterProvider(module, viewModelProvider);
    }

    /**
     * The value is produced by provideClearEvent on the module, not by anything named footer.
     */
    public static NetDepositViewModel.ClearEventSource provideFooter(NetDepositViewModelProvider instance, NetDepositViewModel viewModel) {
        NetDepositViewModel.ClearEventSource clearEventSource = instance.provideClearEvent(viewModel);
        // Enforces the non-null rule: a null from provideClearEvent raises NullPointerException
        // with this message.
        Preconditions.checkNotNull(clearEventSource, "Cannot return null from a non-@Nullable @Provides method");
        return clearEventSource;
    }
}
