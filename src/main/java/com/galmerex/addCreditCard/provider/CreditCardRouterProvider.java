/*
 * Dagger factory that gets a DepositRouter from PaymentFlowBinder.getPaymentMenu, fed with the
 * CreditCardContract view model. The binder is held directly, while the contract comes from a
 * Provider and is looked up on each get().
 */
package com.galmerex.addCreditCard.provider;

import com.galmerex.f.a.lifecycle.DepositRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardRouterProvider implements Factory<DepositRouter> {
  private final PaymentFlowBinder binder;

  private final Provider<CreditCardContract> contract;

  public CreditCardRouterProvider(PaymentFlowBinder binder, Provider<CreditCardContract> contract) {
    this.binder = binder;
    this.contract = contract;
  }

  public static DepositRouter provideCreditCardRouter(PaymentFlowBinder binder,
      CreditCardContract contract) {
    DepositRouter router = binder.getPaymentMenu(contract);
    // A null router fails fast with NullPointerException and the given message, so consumers never
    // receive null.
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }

  public static CreditCardRouterProvider create(PaymentFlowBinder binder,
      Provider<CreditCardContract> contract) {
    return new CreditCardRouterProvider(binder, contract);
  }

  @Override
  public DepositRouter get() {
    return provideCreditCardRouter(binder, contract.get());
  }
}
