/*
 * Dagger factory that builds a new CreditCardViewController on each get() call. It pulls a
 * ScreenViewCreator and an AddCreditCardCompositeViewController from their providers at that
 * moment, not when the factory is constructed.
 */
package com.galmerex.addCreditCard.factory;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.feature.paymentOperation.addCreditCard.fragment.content.viewController.AddCreditCardCompositeViewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardPresenterFactory implements Factory<CreditCardViewController> {
  /**
   * Supplies the ScreenViewCreator that is passed as the controller's first constructor argument.
   */
  private final Provider<ScreenViewCreator> cardRepository;

  private final Provider<AddCreditCardCompositeViewController> viewController;

  public CreditCardPresenterFactory(Provider<ScreenViewCreator> cardRepository,
      Provider<AddCreditCardCompositeViewController> viewController) {
    this.cardRepository = cardRepository;
    this.viewController = viewController;
  }

  public static CreditCardPresenterFactory create(Provider<ScreenViewCreator> cardRepository,
      Provider<AddCreditCardCompositeViewController> viewController) {
    return new CreditCardPresenterFactory(cardRepository, viewController);
  }

  @Override
  public CreditCardViewController get() {
    return new CreditCardViewController(cardRepository.get(), viewController.get());
  }
}
