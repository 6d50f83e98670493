/*
 * Builds a PaymentContentDelegate for Dagger from two providers, a ScreenViewCreator and a
 * ChangeMethodCollection. Each get call pulls a value from both providers and constructs a new
 * delegate. Nothing is cached here, so whether the delegate or its inputs are shared depends only
 * on how those providers are bound.
 */
package com.galmerex.depositmethod.presentation;

import com.galmerex.feature.paymentOperation.changePayment.list.fragment.content.viewController.ChangeMethodCollection;
import com.galmerex.screen.fragment.ScreenViewCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositMethodPresenterFactory implements Factory<PaymentContentDelegate> {
  private final Provider<ScreenViewCreator> routerProvider;
  private final Provider<ChangeMethodCollection> viewProvider;

  public DepositMethodPresenterFactory(Provider<ScreenViewCreator> routerProvider,
      Provider<ChangeMethodCollection> viewProvider) {
    this.routerProvider = routerProvider;
    this.viewProvider = viewProvider;
  }

  public static DepositMethodPresenterFactory create(Provider<ScreenViewCreator> routerProvider,
      Provider<ChangeMethodCollection> viewProvider) {
    return new DepositMethodPresenterFactory(routerProvider, viewProvider);
  }

  @Override
  public PaymentContentDelegate get() {
    // The ScreenViewCreator is passed first and the ChangeMethodCollection second.
    return new PaymentContentDelegate(routerProvider.get(), viewProvider.get());
  }
}
