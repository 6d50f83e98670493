/*
 * Dagger factory that produces ActionDetails from the CreditCardContract view model through
 * PaymentFlowBinder.getCardDetails. CreditCardValidatorProvider yields the same type through
 * getOptionsList, so which factory is wired decides which binder method runs.
 */
package com.galmerex.addCreditCard.provider;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardRepositoryProvider implements Factory<ActionDetails> {
  private final PaymentFlowBinder binder;

  private final Provider<CreditCardContract> contract;

  public CreditCardRepositoryProvider(PaymentFlowBinder binder, Provider<CreditCardContract> contract) {
    this.binder = binder;
    this.contract = contract;
  }

  public static ActionDetails provideCreditCardRepository(PaymentFlowBinder binder,
      CreditCardContract contract) {
    ActionDetails details = binder.getCardDetails(contract);
    // A null from the binder is stopped here with a NullPointerException rather than reaching
    // injected code.
    Preconditions.checkNotNull(details, "Cannot return null from a non-@Nullable @Provides method");
    return details;
  }

  public static CreditCardRepositoryProvider create(PaymentFlowBinder binder,
      Provider<CreditCardContract> contract) {
    return new CreditCardRepositoryProvider(binder, contract);
  }

  @Override
  public ActionDetails get() {
    return provideCreditCardRepository(binder, contract.get());
  }
}
