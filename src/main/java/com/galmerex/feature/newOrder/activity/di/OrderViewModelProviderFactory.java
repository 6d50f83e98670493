/*
 * Obtains the NewOrderViewModel for Dagger by handing a ViewModelProvider.Factory, the host
 * AppCompatActivity, a String tag and an Order.Action to the module's obtain method. get()
 * resolves the four providers in that order and delegates to the static provideViewModel, which
 * callers can also use directly with values they already hold. The module is fixed at construction
 * rather than provided, so every get() uses the same module object.
 */
package com.galmerex.feature.newOrder.activity.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.data.model.trading.Order;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderViewModelProviderFactory implements Factory<NewOrderViewModel> {
    private final NewOrderViewModelProvider module;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<String> tagProvider;
    private final Provider<Order.Action> actionProvider;

    public OrderViewModelProviderFactory(NewOrderViewModelProvider module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider, Provider<String> tagProvider, Provider<Order.Action> actionProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
        this.tagProvider = tagProvider;
        this.actionProvider = actionProvider;
    }

    public static OrderViewModelProviderFactory create(NewOrderViewModelProvider module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider, Provider<String> tagProvider, Provider<Order.Action> actionProvider) {
        return new OrderViewModelProviderFactory(module, factoryProvider, activityProvider, tagProvider, actionProvider);
    }

    public static NewOrderViewModel provideViewModel(NewOrderViewModelProvider instance, ViewModelProvider.Factory factory, AppCompatActivity activity, String tag, Order.Action action) {
        // A null result from obtain is turned into a NullPointerException carrying this message,
        // so null is not passed on to anything that depends on the view model.
        return Preconditions.checkNotNull(instance.obtain(factory, activity, tag, action), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NewOrderViewModel get() {
        // All four providers are read on every call. Whether the same view model comes back is
        // decided by module.obtain and the providers, not by this class.
        return provideViewModel(module, factoryProvider.get(), activityProvider.get(), tagProvider.get(), actionProvider.get());
    }
}
