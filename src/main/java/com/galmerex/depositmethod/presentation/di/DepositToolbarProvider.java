/*
 * Supplies PaymentMethodListView.PaymentListExtras to Dagger. It passes the list view from its
 * provider to ChangePaymentMethodModule.provideRefreshListener. Each get call repeats the lookup
 * without caching, and a null result is rejected with a NullPointerException that carries a fixed
 * message.
 */
package com.galmerex.depositmethod.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositToolbarProvider implements Factory<PaymentMethodListView.PaymentListExtras> {
  private final ChangePaymentMethodModule module;
  private final Provider<PaymentMethodListView> viewControllerProvider;

  public DepositToolbarProvider(ChangePaymentMethodModule module,
      Provider<PaymentMethodListView> viewControllerProvider) {
    this.module = module;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static DepositToolbarProvider create(ChangePaymentMethodModule module,
      Provider<PaymentMethodListView> viewControllerProvider) {
    return new DepositToolbarProvider(module, viewControllerProvider);
  }

  public static PaymentMethodListView.PaymentListExtras provideListExtras(
      ChangePaymentMethodModule instance, PaymentMethodListView viewController) {
    // The extras come from the module's refresh-listener method, so any change to that method
    // changes the PaymentListExtras binding as well.
    PaymentMethodListView.PaymentListExtras refreshListener =
        instance.provideRefreshListener(viewController);
    return Preconditions.checkNotNull(refreshListener, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentMethodListView.PaymentListExtras get() {
    return provideListExtras(module, viewControllerProvider.get());
  }
}
