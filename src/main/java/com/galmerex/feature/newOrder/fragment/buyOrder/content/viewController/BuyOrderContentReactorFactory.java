/*
 * Creates a BuyOrderContentReactor for Dagger from a LifecycleOwner, the AmountCallbacks of
 * OrderViewModel, and the AppCompatActivity. Nothing is resolved at construction. Each get() reads
 * all three providers and passes them straight to the reactor's constructor.
 */
package com.galmerex.feature.newOrder.fragment.buyOrder.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.order.module.OrderViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BuyOrderContentReactorFactory implements Factory<BuyOrderContentReactor> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    /**
     * Supplies OrderViewModel.AmountCallbacks, the part of the view model this reactor is given.
     */
    private final Provider<OrderViewModel.AmountCallbacks> dependencyProvider;
    private final Provider<AppCompatActivity> activityProvider;

    public BuyOrderContentReactorFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<OrderViewModel.AmountCallbacks> dependencyProvider, Provider<AppCompatActivity> activityProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.dependencyProvider = dependencyProvider;
        this.activityProvider = activityProvider;
    }

    public static BuyOrderContentReactorFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<OrderViewModel.AmountCallbacks> dependencyProvider, Provider<AppCompatActivity> activityProvider) {
        return new BuyOrderContentReactorFactory(lifecycleOwnerProvider, dependencyProvider, activityProvider);
    }

    @Override
    public BuyOrderContentReactor get() {
        // The order is lifecycle owner, callbacks, then activity. BuyOrderViewControllerFactory
        // differs: there the activity comes second.
        return new BuyOrderContentReactor(lifecycleOwnerProvider.get(), dependencyProvider.get(), activityProvider.get());
    }
}
