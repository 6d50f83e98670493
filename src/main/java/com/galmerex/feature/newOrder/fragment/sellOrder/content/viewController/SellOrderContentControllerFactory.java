/*
 * Assembles a SellOrderContentComposite for Dagger from a SellOrderContentDecorator, a
 * SellOrderContentReactor and a PromotionBalanceRouter. These are the types built by
 * SellOrderViewControllerFactory, SellOrderContentReactorFactory and
 * SellOrderFragmentControllerFactory. Each get() pulls one of each from its provider.
 */
package com.galmerex.feature.newOrder.fragment.sellOrder.content.viewController;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SellOrderContentControllerFactory implements Factory<SellOrderContentComposite> {
    private final Provider<SellOrderContentDecorator> viewControllerProvider;
    private final Provider<SellOrderContentReactor> reactorProvider;
    /**
     * Although it is named fragmentControllerProvider, it yields a PromotionBalanceRouter, the
     * type SellOrderFragmentControllerFactory builds.
     */
    private final Provider<PromotionBalanceRouter> fragmentControllerProvider;

    public SellOrderContentControllerFactory(Provider<SellOrderContentDecorator> viewControllerProvider, Provider<SellOrderContentReactor> reactorProvider, Provider<PromotionBalanceRouter> fragmentControllerProvider) {
        this.viewControllerProvider = viewControllerProvider;
        this.reactorProvider = reactorProvider;
        this.fragmentControllerProvider = fragmentControllerProvider;
    }

    public static SellOrderContentControllerFactory create(Provider<SellOrderContentDecorator> viewControllerProvider, Provider<SellOrderContentReactor> reactorProvider, Provider<PromotionBalanceRouter> fragmentControllerProvider) {
        return new SellOrderContentControllerFactory(viewControllerProvider, reactorProvider, fragmentControllerProvider);
    }

    @Override
    public SellOrderContentComposite get() {
        // The order is decorator, reactor, router, the same layout the buy side uses for
        // BuyOrderContainer.
        return new SellOrderContentComposite(viewControllerProvider.get(), reactorProvider.get(), fragmentControllerProvider.get());
    }
}
