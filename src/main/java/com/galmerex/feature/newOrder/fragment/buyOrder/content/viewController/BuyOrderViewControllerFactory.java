/*
 * Creates a BuyOrderContentDecorator for Dagger from a LifecycleOwner, the AppCompatActivity and
 * the OrderViewModel.AmountState, reading all three providers on each get() call.
 */
package com.galmerex.feature.newOrder.fragment.buyOrder.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.order.module.OrderViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BuyOrderViewControllerFactory implements Factory<BuyOrderContentDecorator> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<AppCompatActivity> activityProvider;
    /**
     * Supplies the AmountState of OrderViewModel, whereas BuyOrderContentReactorFactory takes
     * AmountCallbacks from the same view model type.
     */
    private final Provider<OrderViewModel.AmountState> dependencyProvider;

    public BuyOrderViewControllerFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<AppCompatActivity> activityProvider, Provider<OrderViewModel.AmountState> dependencyProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.activityProvider = activityProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static BuyOrderViewControllerFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<AppCompatActivity> activityProvider, Provider<OrderViewModel.AmountState> dependencyProvider) {
        return new BuyOrderViewControllerFactory(lifecycleOwnerProvider, activityProvider, dependencyProvider);
    }

    @Override
    public BuyOrderContentDecorator get() {
        // The argument order is lifecycle owner, activity, then amount state, matching the
        // decorator's constructor. Each call returns a new decorator.
        return new BuyOrderContentDecorator(lifecycleOwnerProvider.get(), activityProvider.get(), dependencyProvider.get());
    }
}
