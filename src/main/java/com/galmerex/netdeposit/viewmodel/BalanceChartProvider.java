/*
 * Dagger Factory for an AddressModel. Each get() takes a NetDepositViewModel from its provider and
 * passes it to NetDepositViewModelProvider.provideNavigator. The static helper rejects a null
 * result before it can be injected.
 */
package com.galmerex.netdeposit.viewmodel;

import com.galmerex.f.a.invocation.AddressModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceChartProvider implements Factory<AddressModel> {
    private final NetDepositViewModelProvider module;
    /**
     * Fetched on each get(). Each call goes back to this provider rather than reusing an earlier
     * view model.
     */
    private final Provider<NetDepositViewModel> viewModelProvider;

    public BalanceChartProvider(NetDepositViewModelProvider module, Provider<NetDepositViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public AddressModel get() {
        return provideChart(this.module, this.viewModelProvider.get());
    }

    public static BalanceChartProvider create(NetDepositViewModelProvider module, Provider<NetDepositViewModel> viewModelProvider) {
        return new BalanceChartProvider(module, viewModelProvider);
    }

    /**
     * Despite the helper's name, the value comes from the module's provideNavigator method.
     */
    public static AddressModel provideChart(NetDepositViewModelProvider instance, NetDepositViewModel viewModel) {
        AddressModel addressModel = instance.provideNavigator(viewModel);
        // A null from provideNavigator becomes a NullPointerException with this message.
        Preconditions.checkNotNull(addressModel, "Cannot return null from a non-@Nullable @Provides method");
        return addressModel;
    }
}
