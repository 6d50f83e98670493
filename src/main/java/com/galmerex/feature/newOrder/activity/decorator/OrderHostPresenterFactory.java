/*
 * Supplies TeamHeaderDecorator instances to Dagger from three providers: a lifecycle owner, the
 * NewOrderOutputs of the new-order view model, and a Context. The constructor only stores the
 * providers, and they are read inside get(), so nothing is resolved until a decorator is
 * requested.
 */
package com.galmerex.feature.newOrder.activity.decorator;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.newOrder.activity.di.NewOrderViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderHostPresenterFactory implements Factory<TeamHeaderDecorator> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    /**
     * Despite its name, this provider yields NewOrderViewModel.NewOrderOutputs, not a factory.
     */
    private final Provider<NewOrderViewModel.NewOrderOutputs> viewModelFactoryProvider;
    private final Provider<Context> contextProvider;

    public OrderHostPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<NewOrderViewModel.NewOrderOutputs> viewModelFactoryProvider, Provider<Context> contextProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.contextProvider = contextProvider;
    }

    public static OrderHostPresenterFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<NewOrderViewModel.NewOrderOutputs> viewModelFactoryProvider, Provider<Context> contextProvider) {
        return new OrderHostPresenterFactory(lifecycleOwnerProvider, viewModelFactoryProvider, contextProvider);
    }

    @Override
    public TeamHeaderDecorator get() {
        // The argument order matches the TeamHeaderDecorator constructor: lifecycle owner,
        // outputs, then context. Each call resolves all three providers again.
        return new TeamHeaderDecorator(lifecycleOwnerProvider.get(), viewModelFactoryProvider.get(), contextProvider.get());
    }
}
