/*
 * Creates a SellOrderContentReactor for Dagger from a LifecycleOwner and the
 * ContentViewModel.ValueListener, resolving both providers on each get() call.
 */
package com.galmerex.feature.newOrder.fragment.sellOrder.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.order.di.module.ContentViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SellOrderContentReactorFactory implements Factory<SellOrderContentReactor> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    /**
     * Unlike the buy-side reactor factory, this one keeps no activity provider, so the reactor
     * receives only the lifecycle owner and the listener.
     */
    private final Provider<ContentViewModel.ValueListener> dependencyProvider;


    public SellOrderContentReactorFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<ContentViewModel.ValueListener> dependencyProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static SellOrderContentReactorFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<ContentViewModel.ValueListener> dependencyProvider) {
        return new SellOrderContentReactorFactory(lifecycleOwnerProvider, dependencyProvider);
    }

    @Override
    public SellOrderContentReactor get() {
        // The lifecycle owner comes first and the listener second, matching the reactor's
        // constructor.
        return new SellOrderContentReactor(lifecycleOwnerProvider.get(), dependencyProvider.get());
    }
}
