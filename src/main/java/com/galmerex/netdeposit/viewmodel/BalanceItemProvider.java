/*
 * Dagger Factory for NetDepositViewModel.ViewState. Each get() takes a NetDepositViewModel from
 * its provider and passes it to the module's provideViewState. The static helper refuses a null
 * result.
 */
package com.galmerex.netdeposit.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceItemProvider implements Factory<NetDepositViewModel.ViewState> {
    private final NetDepositViewModelProvider module;
    /**
     * Asked for the view model on each get(). Nothing is cached in this factory.
     */
    private final Provider<NetDepositViewModel> viewModelProvider;

    public BalanceItemProvider(NetDepositViewModelProvider module, Provider<NetDepositViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public NetDepositViewModel.ViewState get() {
        return provideItem(this.module, this.viewModelProvider.get());
    }

    public static BalanceItemProvider create(NetDepositViewModelProvider module, Provider<NetDepositViewModel> viewModelProvider) {
        return new BalanceItemProvider(module, viewModelProvider);
    }

    /**
     * The value comes from provideViewState on the module, whatever the helper's own name
     * suggests.
     */
    public static NetDepositViewModel.ViewState provideItem(NetDepositViewModelProvider instance, NetDepositViewModel viewModel) {
        NetDepositViewModel.ViewState viewState = instance.provideViewState(viewModel);
        // A null ViewState from the module becomes a NullPointerException carrying this message.
        Preconditions.checkNotNull(viewState, "Cannot return null from a non-@Nullable @Provides method");
        return viewState;
    }
}
