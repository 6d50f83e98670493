/*
 * Assembles an AddCreditCardCompositeViewController from three parts: the view controller, the
 * reactor and the router. Each part is obtained from its provider when get() runs. The field named
 * contentProvider is the one that yields the AddCreditCardRouter, the same type that
 * ContentViewControllerFactory builds.
 */
package com.galmerex.feature.paymentOperation.addCreditCard.fragment.content.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardControllerFactory implements Factory<AddCreditCardCompositeViewController> {
    private final Provider<AddCreditCardViewController> controllerProvider;
    private final Provider<AddCreditCardReactor> reactorProvider;
    private final Provider<AddCreditCardRouter> contentProvider;

    public CreditCardControllerFactory(Provider<AddCreditCardViewController> controllerProvider, Provider<AddCreditCardReactor> reactorProvider, Provider<AddCreditCardRouter> contentProvider) {
        this.controllerProvider = controllerProvider;
        this.reactorProvider = reactorProvider;
        this.contentProvider = contentProvider;
    }

    public static CreditCardControllerFactory create(Provider<AddCreditCardViewController> controllerProvider, Provider<AddCreditCardReactor> reactorProvider, Provider<AddCreditCardRouter> contentProvider) {
        return new CreditCardControllerFactory(controllerProvider, reactorProvider, contentProvider);
    }

    /**
     * Argument order is view controller, reactor, router, matching the constructor; a new
     * composite is built on every call.
     */
    @Override
    public AddCreditCardCompositeViewController get() {
        return new AddCreditCardCompositeViewController(controllerProvider.get(), reactorProvider.get(), contentProvider.get());
    }
}
