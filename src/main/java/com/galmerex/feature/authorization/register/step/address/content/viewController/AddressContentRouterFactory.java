/*
 * Assembles AddressContentComponents from the three address-step pieces that the other address
 * factories produce: the AddressContentDecorator, the AddressContentReactor and the
 * AddressContentRouter. It holds only providers, so building this factory triggers no
 * construction. The pieces are created when get() runs.
 */
package com.galmerex.feature.authorization.register.step.address.content.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressContentRouterFactory implements Factory<AddressContentComponents> {
    private final Provider<AddressContentDecorator> binderProvider;
    private final Provider<AddressContentReactor> reactorProvider;
    private final Provider<AddressContentRouter> presenterProvider;

    public AddressContentRouterFactory(Provider<AddressContentDecorator> binderProvider, Provider<AddressContentReactor> reactorProvider, Provider<AddressContentRouter> presenterProvider) {
        this.binderProvider = binderProvider;
        this.reactorProvider = reactorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static AddressContentRouterFactory create(Provider<AddressContentDecorator> binderProvider, Provider<AddressContentReactor> reactorProvider, Provider<AddressContentRouter> presenterProvider) {
        return new AddressContentRouterFactory(binderProvider, reactorProvider, presenterProvider);
    }

    @Override
    public AddressContentComponents get() {
        // The order is decorator, reactor, router. Each provider resolves its own dependencies
        // first, so one call here can create all three objects.
        return new AddressContentComponents(binderProvider.get(), reactorProvider.get(), presenterProvider.get());
    }
}
