/*
 * Dagger factory that exposes the CreditCardContract.ViewState that
 * PaymentFlowBinder.getDetailState derives from the view model. The contract provider is resolved
 * on every get(), so the result reflects whatever contract instance that binding returns at the
 * time.
 */
package com.galmerex.addCreditCard.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardStateAProvider implements Factory<CreditCardContract.ViewState> {
  private final PaymentFlowBinder binder;

  private final Provider<CreditCardContract> contract;

  public CreditCardStateAProvider(PaymentFlowBinder binder, Provider<CreditCardContract> contract) {
    this.binder = binder;
    this.contract = contract;
  }

  public static CreditCardStateAProvider create(PaymentFlowBinder binder,
      Provider<CreditCardContract> contract) {
    return new CreditCardStateAProvider(binder, contract);
  }

  public static CreditCardContract.ViewState provideCreditCardStateA(PaymentFlowBinder binder,
      CreditCardContract contract) {
    CreditCardContract.ViewState state = binder.getDetailState(contract);
    // Rejects a null view state with NullPointerException before it can be injected.
    Preconditions.checkNotNull(state, "Cannot return null from a non-@Nullable @Provides method");
    return state;
  }

  @Override
  public CreditCardContract.ViewState get() {
    return provideCreditCardStateA(binder, contract.get());
  }
}
