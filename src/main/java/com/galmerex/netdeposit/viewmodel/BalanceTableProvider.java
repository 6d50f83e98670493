/*
 * Dagger Factory for a DepositRouter. Each get() fetches the NetDepositViewModel from its provider
 * and hands it to the module's provideResultHandler. The static helper rejects a null result
 * before injection.
 */
package com.galmerex.netdeposit.viewmodel;

import com.galmerex.f.a.lifecycle.DepositRouter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceTableProvider implements Factory<DepositRouter> {
    private final NetDepositViewModelProvider module;
    /**
     * Queried on each get() for the view model that provideResultHandler reads.
     */
    private final Provider<NetDepositViewModel> viewModelProvider;

    public BalanceTableProvider(NetDepositViewModelProvider module, Provider<NetDepositViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public DepositRouter get() {
        return provideTable(this.module, this.viewModelProvider.get());
    }

    public static BalanceTableProvider create(NetDepositViewModelProvider module, Provider<NetDepositViewModel> viewModelProvider) {
        return new BalanceTableProvider(module, viewModelProvider);
    }

    /**
     * Despite the helper's name, the router comes from the module's provideResultHandler.
     */
    public static DepositRouter provideTable(NetDepositViewModelProvider instance, NetDepositViewModel viewModel) {
        DepositRouter router = instance.provideResultHandler(viewModel);
        // If provideResultHandler returns null, this throws NullPointerException with the message
        // shown.
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
