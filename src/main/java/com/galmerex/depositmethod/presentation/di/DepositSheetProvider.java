/*
 * Supplies a DepositRouter to Dagger by calling ChangePaymentMethodModule.provideResultHandler
 * with the PaymentMethodListView taken from its provider. The router therefore depends only on
 * that list view. It is fetched fresh on each get call, and a null from the module fails at once
 * with a NullPointerException.
 */
package com.galmerex.depositmethod.presentation.di;

import com.galmerex.f.a.lifecycle.DepositRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositSheetProvider implements Factory<DepositRouter> {
  private final ChangePaymentMethodModule module;
  private final Provider<PaymentMethodListView> viewControllerProvider;

  public DepositSheetProvider(ChangePaymentMethodModule module,
      Provider<PaymentMethodListView> viewControllerProvider) {
    this.module = module;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static DepositSheetProvider create(ChangePaymentMethodModule module,
      Provider<PaymentMethodListView> viewControllerProvider) {
    return new DepositSheetProvider(module, viewControllerProvider);
  }

  public static DepositRouter provideDepositRouter(ChangePaymentMethodModule instance,
      PaymentMethodListView viewController) {
    // The module method is named for a result handler, but its return value is used as the
    // DepositRouter binding.
    DepositRouter resultHandler = instance.provideResultHandler(viewController);
    return Preconditions.checkNotNull(resultHandler, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DepositRouter get() {
    return provideDepositRouter(module, viewControllerProvider.get());
  }
}
