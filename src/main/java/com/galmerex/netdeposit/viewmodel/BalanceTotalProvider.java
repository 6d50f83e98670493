/*
 * Dagger Factory for NetDepositViewModel.ViewBinder. Each get() pulls the current
 * NetDepositViewModel from its provider and passes it to the module's provideViewBinder. The
 * static helper applies the non-null rule shared by the other net-deposit factories.
 */
package com.galmerex.netdeposit.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceTotalProvider implements Factory<NetDepositViewModel.ViewBinder> {
    private final NetDepositViewModelProvider module;
    /**
     * Supplies the view model handed to provideViewBinder. It is asked again on every call.
     */
    private final Provider<NetDepositViewModel> viewModelProvider;

    public BalanceTotalProvider(NetDepositViewModelProvider module, Provider<NetDepositViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public NetDepositViewModel.ViewBinder get() {
        return provideTotal(this.module, this.viewModelProvider.get());
    }

    public static BalanceTotalProvider create(NetDepositViewModelProvider module, Provider<NetDepositViewModel> viewModelProvider) {
        return new BalanceTotalProvider(module, viewModelProvider);
    }

    /**
     * The value comes from provideViewBinder on the module, whatever the helper's own name
     * suggests.
     */
    public static NetDepositViewModel.ViewBinder provideTotal(NetDepositViewModelProvider instance, NetDepositViewModel viewModel) {
        NetDepositViewModel.ViewBinder viewBinder = instance.provideViewBinder(viewModel);
        // A null ViewBinder from the module raises NullPointerException with this message instead
        // of being injected.
        Preconditions.checkNotNull(viewBinder, "Cannot return null from a non-@Nullable @Provides method");
        return viewBinder;
    }
}
