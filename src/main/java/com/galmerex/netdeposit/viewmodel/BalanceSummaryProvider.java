/*
 * Dagger Factory for another ActionDetails from the net-deposit module. This one comes from
 * provideBinder rather than provideListener. Each get() fetches the NetDepositViewModel and passes
 * it on, then the static helper checks for null.
 */
package com.galmerex.netdeposit.viewmodel;

import com.galmerex.f.a.message.ActionDetails;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceSummaryProvider implements Factory<ActionDetails> {
    private final NetDepositViewModelProvider module;
    /**
     * Supplies the view model passed to provideBinder. It is fetched again on every get().
     */
    private final Provider<NetDepositViewModel> viewModelProvider;

    public BalanceSummaryProvider(NetDepositViewModelProvider module, Provider<NetDepositViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ActionDetails get() {
        return provideSummary(this.module, this.viewModelProvider.get());
    }

    public static BalanceSummaryProvider create(NetDepositViewModelProvider module, Provider<NetDepositViewModel> viewModelProvider) {
        return new BalanceSummaryProvider(module, viewModelProvider);
    }

    /**
     * The value is produced by the module's provideBinder method, not by anything named summary.
     */
    public static ActionDetails provideSummary(NetDepositViewModelProvider instance, NetDepositViewModel viewModel) {
        ActionDetails details = instance.provideBinder(viewModel);
        // Throws NullPointerException with this message when provideBinder returns null, so no
        // null ActionDetails is injected.
        Preconditions.checkNotNull(details, "Cannot return null from a non-@Nullable @Provides method");
        return details;
    }
}
