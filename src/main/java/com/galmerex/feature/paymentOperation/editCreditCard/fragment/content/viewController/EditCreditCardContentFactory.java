/*
 * Assembles an EditCreditCardViewControllerGroup from three parts, each taken from its own
 * Provider when get() runs. The parts are an EditCreditCardDecorator, an EditCreditCardReactor and
 * an EditCreditCardRouter, the types built by the three sibling factories in this package.
 */
package com.galmerex.feature.paymentOperation.editCreditCard.fragment.content.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCreditCardContentFactory implements Factory<EditCreditCardViewControllerGroup> {
    private final Provider<EditCreditCardDecorator> viewController;

    private final Provider<EditCreditCardReactor> reactor;

    private final Provider<EditCreditCardRouter> dialogController;

    public EditCreditCardContentFactory(Provider<EditCreditCardDecorator> viewController,
        Provider<EditCreditCardReactor> reactor, Provider<EditCreditCardRouter> dialogController) {
        this.viewController = viewController;
        this.reactor = reactor;
        this.dialogController = dialogController;
    }

    public static EditCreditCardContentFactory create(Provider<EditCreditCardDecorator> viewController,
        Provider<EditCreditCardReactor> reactor, Provider<EditCreditCardRouter> dialogController) {
        return new EditCreditCardContentFactory(viewController, reactor, dialogController);
    }

    @Override
    public EditCreditCardViewControllerGroup get() {
        // A new group is built on every call. Whether two groups share the same parts depends on
        // how the three providers are scoped, not on this factory.
        return new EditCreditCardViewControllerGroup(viewController.get(), reactor.get(), dialogController.get());
    }
}
