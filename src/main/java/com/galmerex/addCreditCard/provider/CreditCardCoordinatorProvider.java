/*
 * Dagger factory that yields an AddressModel by passing the CreditCardContract view model to
 * PaymentFlowBinder.getBillingSummary. get() looks up the contract from its provider on each call
 * and goes through the static provide method, so both paths share the same null check.
 */
package com.galmerex.addCreditCard.provider;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardCoordinatorProvider implements Factory<AddressModel> {
  private final PaymentFlowBinder binder;

  private final Provider<CreditCardContract> contract;

  public CreditCardCoordinatorProvider(PaymentFlowBinder binder,
      Provider<CreditCardContract> contract) {
    this.binder = binder;
    this.contract = contract;
  }

  public static AddressModel provideCreditCardCoordinator(PaymentFlowBinder binder,
      CreditCardContract contract) {
    AddressModel model = binder.getBillingSummary(contract);
    // If getBillingSummary returns null, this throws NullPointerException with the given message
    // instead of injecting null.
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }

  public static CreditCardCoordinatorProvider create(PaymentFlowBinder binder,
      Provider<CreditCardContract> contract) {
    return new CreditCardCoordinatorProvider(binder, contract);
  }

  @Override
  public AddressModel get() {
    return provideCreditCardCoordinator(binder, contract.get());
  }
}
