/*
 * Exposes the NewOrderOutputs of a NewOrderViewModel through Dagger. get() resolves the view model
 * from its provider and then asks the NewOrderViewModelProvider module to turn it into outputs.
 * The static provideOutputs runs the same module step for callers that already hold both values.
 */
package com.galmerex.feature.newOrder.activity.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModuleFactoryProvider implements Factory<NewOrderViewModel.NewOrderOutputs> {
    private final NewOrderViewModelProvider module;
    private final Provider<NewOrderViewModel> viewModelProvider;

    public OrderModuleFactoryProvider(NewOrderViewModelProvider module, Provider<NewOrderViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static OrderModuleFactoryProvider create(NewOrderViewModelProvider module, Provider<NewOrderViewModel> viewModelProvider) {
        return new OrderModuleFactoryProvider(module, viewModelProvider);
    }

    public static NewOrderViewModel.NewOrderOutputs provideOutputs(NewOrderViewModelProvider instance, NewOrderViewModel viewModel) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if getOutputs
        // returns null, so a null outputs object never reaches callers.
        return Preconditions.checkNotNull(instance.getOutputs(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NewOrderViewModel.NewOrderOutputs get() {
        return provideOutputs(module, viewModelProvider.get());
    }
}
