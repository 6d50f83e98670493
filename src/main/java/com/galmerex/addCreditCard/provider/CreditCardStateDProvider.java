/*
 * Dagger factory that exposes CreditCardContract.Events, obtained from
 * PaymentFlowBinder.getTotalState for the view model. It is one of several factories in this
 * package that each take a different piece of the same contract through a different binder method.
 */
package com.galmerex.addCreditCard.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardStateDProvider implements Factory<CreditCardContract.Events> {
  private final PaymentFlowBinder binder;

  private final Provider<CreditCardContract> contract;

  public CreditCardStateDProvider(PaymentFlowBinder binder, Provider<CreditCardContract> contract) {
    this.binder = binder;
    this.contract = contract;
  }

  public static CreditCardStateDProvider create(PaymentFlowBinder binder,
      Provider<CreditCardContract> contract) {
    return new CreditCardStateDProvider(binder, contract);
  }

  public static CreditCardContract.Events provideCreditCardStateD(PaymentFlowBinder binder,
      CreditCardContract contract) {
    CreditCardContract.Events events = binder.getTotalState(contract);
    // Fails fast with NullPointerException if getTotalState returns null.
    Preconditions.checkNotNull(events, "Cannot return null from a non-@Nullable @Provides method");
    return events;
  }

  @Override
  public CreditCardContract.Events get() {
    return provideCreditCardStateD(binder, contract.get());
  }
}
