/*
 * Part of the address step's wiring. The AddressContentDecorator made here is the first of three
 * parts that AddressContentRouterFactory combines into AddressContentComponents, next to the
 * AddressContentReactor and the AddressContentRouter.
 */
package com.galmerex.feature.authorization.register.step.address.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.address.presentation.AddressContentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AddressContentDecorator, pairing a lifecycle owner with the AddressContentContract.FormState
 * supplied through binderProvider. Each get() creates a new decorator.
 */
public final class AddressContentBinderFactory implements Factory<AddressContentDecorator> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<AddressContentContract.FormState> binderProvider;

    public AddressContentBinderFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<AddressContentContract.FormState> binderProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.binderProvider = binderProvider;
    }

    public static AddressContentBinderFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<AddressContentContract.FormState> binderProvider) {
        return new AddressContentBinderFactory(lifecycleOwnerProvider, binderProvider);
    }

    @Override
    public AddressContentDecorator get() {
        // No value is captured when the factory is built. Each call reads both providers again,
        // lifecycle owner first, so the decorator gets whatever they hold at that moment.
        return new AddressContentDecorator(lifecycleOwnerProvider.get(), binderProvider.get());
    }
}
