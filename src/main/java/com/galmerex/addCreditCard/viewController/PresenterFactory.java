/*
 * Dagger factory that builds a new CreditCardViewController on every get() call. It holds two
 * providers, one for a ScreenViewCreator and one for an EditCreditCardViewControllerGroup. It
 * resolves both when get() runs and never at construction.
 */
package com.galmerex.addCreditCard.viewController;

import com.galmerex.feature.paymentOperation.editCreditCard.fragment.content.viewController.EditCreditCardViewControllerGroup;
import com.galmerex.screen.fragment.ScreenViewCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<CreditCardViewController> {
    /**
     * The field named repository holds the ScreenViewCreator provider; its value becomes the
     * controller's first constructor argument.
     */
    private final Provider<ScreenViewCreator> repository;
    private final Provider<EditCreditCardViewControllerGroup> viewController;

    public PresenterFactory(Provider<ScreenViewCreator> repository, Provider<EditCreditCardViewControllerGroup> viewController) {
        this.repository = repository;
        this.viewController = viewController;
    }

    public static PresenterFactory create(Provider<ScreenViewCreator> repository, Provider<EditCreditCardViewControllerGroup> viewController) {
        return new PresenterFactory(repository, viewController);
    }

    @Override
    public CreditCardViewController get() {
        // Both providers are asked on each call, so every controller receives whatever instances
        // those bindings yield at that moment; argument order must match the
        // CreditCardViewController constructor.
        return new CreditCardViewController(repository.get(), viewController.get());
    }
}
