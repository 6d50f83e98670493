/*
 * Dagger factory that returns the ActionDetails that PaymentFlowBinder.getOptionsList builds from
 * the CreditCardContract view model. CreditCardRepositoryProvider returns the same type through
 * getCardDetails instead.
 */
package com.galmerex.addCreditCard.provider;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardValidatorProvider implements Factory<ActionDetails> {
  private final PaymentFlowBinder binder;

  private final Provider<CreditCardContract> contract;

  public CreditCardValidatorProvider(PaymentFlowBinder binder,
      Provider<CreditCardContract> contract) {
    this.binder = binder;
    this.contract = contract;
  }

  public static ActionDetails provideCreditCardValidator(PaymentFlowBinder binder,
      CreditCardContract contract) {
    ActionDetails details = binder.getOptionsList(contract);
    // A null from getOptionsList throws NullPointerException with this message rather than being
    // injected.
    Preconditions.checkNotNull(details, "Cannot return null from a non-@Nullable @Provides method");
    return details;
  }

  public static CreditCardValidatorProvider create(PaymentFlowBinder binder,
      Provider<CreditCardContract> contract) {
    return new CreditCardValidatorProvider(binder, contract);
  }

  @Override
  public ActionDetails get() {
    // The contract is resolved on each call, so the scope of its binding decides whether every
    // result comes from one view model.
    return provideCreditCardValidator(binder, contract.get());
  }
}
