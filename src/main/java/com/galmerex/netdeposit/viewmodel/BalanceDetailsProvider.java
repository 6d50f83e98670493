/*
 * Dagger Factory for an ActionDetails bound in the net-deposit module. Each get() pulls the
 * NetDepositViewModel from its provider and hands it to provideListener on the module. The static
 * helper checks that the result is non-null.
 */
package com.galmerex.netdeposit.viewmodel;

import com.galmerex.f.a.message.ActionDetails;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceDetailsProvider implements Factory<ActionDetails> {
    private final NetDepositViewModelProvider module;
    /**
     * Supplies the view model passed to the module. It is asked again on every get().
     */
    private final Provider<NetDepositViewModel> viewModelProvider;

    public BalanceDetailsProvider(NetDepositViewModelProvider module, Provider<NetDepositViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ActionDetails get() {
        return provideDetails(this.module, this.viewModelProvider.get());
    }

    public static BalanceDetailsProvider create(NetDepositViewModelProvider module, Provider<NetDepositViewModel> viewModelProvider) {
        return new BalanceDetailsProvider(module, viewModelProvider);
    }

    /**
     * The value comes from the module's provideListener method, whatever the helper's own name
     * suggests.
     */
    public static ActionDetails provideDetails(NetDepositViewModelProvider instance, NetDepositViewModel viewModel) {
        ActionDetails details = instance.provideListener(viewModel);
        // Throws NullPointerException with this message if provideListener returns null, so no
        // null ActionDetails is injected.
        Preconditions.checkNotNull(details, "Cannot return null from a non-@Nullable @Provides method");
        return details;
    }
}
