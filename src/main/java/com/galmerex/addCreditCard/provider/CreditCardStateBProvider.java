/*
 * Dagger factory that exposes CreditCardContract.Actions, taken from
 * PaymentFlowBinder.getSelectionState applied to the view model. get() fetches the contract and
 * delegates to the static method, which refuses null.
 */
package com.galmerex.addCreditCard.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardStateBProvider implements Factory<CreditCardContract.Actions> {
  private final PaymentFlowBinder binder;

  private final Provider<CreditCardContract> contract;

  public CreditCardStateBProvider(PaymentFlowBinder binder, Provider<CreditCardContract> contract) {
    this.binder = binder;
    this.contract = contract;
  }

  public static CreditCardStateBProvider create(PaymentFlowBinder binder,
      Provider<CreditCardContract> contract) {
    return new CreditCardStateBProvider(binder, contract);
  }

  public static CreditCardContract.Actions provideCreditCardStateB(PaymentFlowBinder binder,
      CreditCardContract contract) {
    CreditCardContract.Actions actions = binder.getSelectionState(contract);
    // A null Actions from the binder raises NullPointerException here, so consumers never receive
    // null.
    Preconditions.checkNotNull(actions, "Cannot return null from a non-@Nullable @Provides method");
    return actions;
  }

  @Override
  public CreditCardContract.Actions get() {
    return provideCreditCardStateB(binder, contract.get());
  }
}
