/*
 * Assembles a BuyOrderContainer for Dagger from a BuyOrderContentDecorator, a
 * BuyOrderContentReactor and a BuyOrderRouter, pulling each from its provider when get() runs.
 * Those three types are the ones built by BuyOrderViewControllerFactory,
 * BuyOrderContentReactorFactory and BuyOrderFragmentControllerFactory in this package.
 */
package com.galmerex.feature.newOrder.fragment.buyOrder.content.viewController;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BuyOrderContentControllerFactory implements Factory<BuyOrderContainer> {
    private final Provider<BuyOrderContentDecorator> viewControllerProvider;
    private final Provider<BuyOrderContentReactor> reactorProvider;
    private final Provider<BuyOrderRouter> fragmentControllerProvider;

    public BuyOrderContentControllerFactory(Provider<BuyOrderContentDecorator> viewControllerProvider, Provider<BuyOrderContentReactor> reactorProvider, Provider<BuyOrderRouter> fragmentControllerProvider) {
        this.viewControllerProvider = viewControllerProvider;
        this.reactorProvider = reactorProvider;
        this.fragmentControllerProvider = fragmentControllerProvider;
    }

    public static BuyOrderContentControllerFactory create(Provider<BuyOrderContentDecorator> viewControllerProvider, Provider<BuyOrderContentReactor> reactorProvider, Provider<BuyOrderRouter> fragmentControllerProvider) {
        return new BuyOrderContentControllerFactory(viewControllerProvider, reactorProvider, fragmentControllerProvider);
    }

    @Override
    public BuyOrderContainer get() {
        // The constructor order is decorator, reactor, router. viewControllerProvider supplies the
        // decorator and fragmentControllerProvider supplies the router.
        return new BuyOrderContainer(viewControllerProvider.get(), reactorProvider.get(), fragmentControllerProvider.get());
    }
}
