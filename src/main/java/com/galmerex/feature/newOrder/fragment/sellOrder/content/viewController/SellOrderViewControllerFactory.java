/*
 * Creates a SellOrderContentDecorator for Dagger from a LifecycleOwner, the AppCompatActivity and
 * ContentViewModel.AmountState, resolving all three providers on each get().
 */
package com.galmerex.feature.newOrder.fragment.sellOrder.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.order.di.module.ContentViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SellOrderViewControllerFactory implements Factory<SellOrderContentDecorator> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<AppCompatActivity> activityProvider;
    /**
     * It is named controllerProvider but yields ContentViewModel.AmountState, where
     * BuyOrderViewControllerFactory takes OrderViewModel.AmountState instead.
     */
    private final Provider<ContentViewModel.AmountState> controllerProvider;

    public SellOrderViewControllerFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<AppCompatActivity> activityProvider, Provider<ContentViewModel.AmountState> controllerProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.activityProvider = activityProvider;
        this.controllerProvider = controllerProvider;
    }

    public static SellOrderViewControllerFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<AppCompatActivity> activityProvider, Provider<ContentViewModel.AmountState> controllerProvider) {
        return new SellOrderViewControllerFactory(lifecycleOwnerProvider, activityProvider, controllerProvider);
    }

    @Override
    public SellOrderContentDecorator get() {
        // The order is lifecycle owner, activity, then amount state, the same as the buy-side
        // decorator factory. Each call returns a new decorator.
        return new SellOrderContentDecorator(lifecycleOwnerProvider.get(), activityProvider.get(), controllerProvider.get());
    }
}
