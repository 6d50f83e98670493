/*
 * Builds a DecoratorContainer for Dagger by taking a TeamHeaderDecorator from the stored provider
 * and passing it to the container's constructor; create is only a shorthand for the constructor.
 */
package com.galmerex.feature.newOrder.activity.decorator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderHostControllerFactory implements Factory<DecoratorContainer> {
    private final Provider<TeamHeaderDecorator> presenterProvider;

    public OrderHostControllerFactory(Provider<TeamHeaderDecorator> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static OrderHostControllerFactory create(Provider<TeamHeaderDecorator> presenterProvider) {
        return new OrderHostControllerFactory(presenterProvider);
    }

    @Override
    public DecoratorContainer get() {
        // Each call builds a new container, and whether the decorator inside it is shared depends
        // on how the provider is scoped.
        return new DecoratorContainer(presenterProvider.get());
    }
}
