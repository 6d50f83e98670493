/*
 * Supplies PaymentMethodListView.ActionHandler to Dagger. It takes the list view from its provider
 * and passes it to ChangePaymentMethodModule.provideRefreshTrigger. Every get call repeats that
 * lookup with no caching in this class. A null result is rejected with a NullPointerException that
 * carries a fixed message.
 */
package com.galmerex.depositmethod.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositListModeProvider implements Factory<PaymentMethodListView.ActionHandler> {
  private final ChangePaymentMethodModule module;
  private final Provider<PaymentMethodListView> viewControllerProvider;

  public DepositListModeProvider(ChangePaymentMethodModule module,
      Provider<PaymentMethodListView> viewControllerProvider) {
    this.module = module;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static DepositListModeProvider create(ChangePaymentMethodModule module,
      Provider<PaymentMethodListView> viewControllerProvider) {
    return new DepositListModeProvider(module, viewControllerProvider);
  }

  public static PaymentMethodListView.ActionHandler provideActionHandler(
      ChangePaymentMethodModule instance, PaymentMethodListView viewController) {
    // The handler comes from the module's refresh-trigger method, so changing what that method
    // returns changes what every consumer of ActionHandler receives.
    PaymentMethodListView.ActionHandler refreshTrigger =
        instance.provideRefreshTrigger(viewController);
    return Preconditions.checkNotNull(refreshTrigger, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentMethodListView.ActionHandler get() {
    return provideActionHandler(module, viewControllerProvider.get());
  }
}
