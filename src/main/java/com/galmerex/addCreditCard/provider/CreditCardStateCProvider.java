/*
 * Dagger factory that exposes CreditCardContract.Navigator from PaymentFlowBinder.getSubmitState,
 * applied to the CreditCardContract view model. Each get() looks up the contract again through its
 * provider and passes it to the static provide method.
 */
package com.galmerex.addCreditCard.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardStateCProvider implements Factory<CreditCardContract.Navigator> {
  /**
   * The same binder instance serves every get(); only the contract is looked up on each call.
   */
  private final PaymentFlowBinder binder;

  private final Provider<CreditCardContract> contract;

  public CreditCardStateCProvider(PaymentFlowBinder binder, Provider<CreditCardContract> contract) {
    this.binder = binder;
    this.contract = contract;
  }

  public static CreditCardStateCProvider create(PaymentFlowBinder binder,
      Provider<CreditCardContract> contract) {
    return new CreditCardStateCProvider(binder, contract);
  }

  public static CreditCardContract.Navigator provideCreditCardStateC(PaymentFlowBinder binder,
      CreditCardContract contract) {
    CreditCardContract.Navigator navigator = binder.getSubmitState(contract);
    // A null navigator throws NullPointerException here instead of being injected.
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }

  @Override
  public CreditCardContract.Navigator get() {
    return provideCreditCardStateC(binder, contract.get());
  }
}
