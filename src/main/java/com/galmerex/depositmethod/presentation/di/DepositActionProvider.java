/*
 * Supplies PaymentMethodListView.PaymentListState to Dagger by calling
 * ChangePaymentMethodModule.provideListState with the list view taken from its provider. Each get
 * call resolves the view again and asks the module again. A null state from the module is turned
 * into a NullPointerException with a fixed message instead of being injected.
 */
package com.galmerex.depositmethod.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositActionProvider implements Factory<PaymentMethodListView.PaymentListState> {
  private final ChangePaymentMethodModule module;
  private final Provider<PaymentMethodListView> viewControllerProvider;

  public DepositActionProvider(ChangePaymentMethodModule module,
      Provider<PaymentMethodListView> viewControllerProvider) {
    this.module = module;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static DepositActionProvider create(ChangePaymentMethodModule module,
      Provider<PaymentMethodListView> viewControllerProvider) {
    return new DepositActionProvider(module, viewControllerProvider);
  }

  public static PaymentMethodListView.PaymentListState provideListState(
      ChangePaymentMethodModule instance, PaymentMethodListView viewController) {
    // The state comes wholly from the module for the given view. This class adds no caching, so
    // each call returns exactly what the module produces.
    PaymentMethodListView.PaymentListState listState = instance.provideListState(viewController);
    return Preconditions.checkNotNull(listState, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentMethodListView.PaymentListState get() {
    return provideListState(module, viewControllerProvider.get());
  }
}
