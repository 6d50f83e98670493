/*
 * Supplies PaymentMethodListView.PaymentListDependencies to Dagger. It takes the list view from
 * its provider and hands it to ChangePaymentMethodModule.provideNavigationHandlers. The module's
 * answer is returned unchanged, except that null is rejected with a NullPointerException. Each get
 * call repeats the whole lookup, so any sharing of the result depends on the module or on the view
 * provider's binding.
 */
package com.galmerex.depositmethod.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositFooterProvider implements Factory<PaymentMethodListView.PaymentListDependencies> {
  private final ChangePaymentMethodModule module;
  private final Provider<PaymentMethodListView> viewControllerProvider;

  public DepositFooterProvider(ChangePaymentMethodModule module,
      Provider<PaymentMethodListView> viewControllerProvider) {
    this.module = module;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static DepositFooterProvider create(ChangePaymentMethodModule module,
      Provider<PaymentMethodListView> viewControllerProvider) {
    return new DepositFooterProvider(module, viewControllerProvider);
  }

  public static PaymentMethodListView.PaymentListDependencies provideListDependencies(
      ChangePaymentMethodModule instance, PaymentMethodListView viewController) {
    // The result type is PaymentListDependencies, even though the module method and the local
    // variable are named for navigation handlers.
    PaymentMethodListView.PaymentListDependencies navigationHandlers =
        instance.provideNavigationHandlers(viewController);
    return Preconditions.checkNotNull(navigationHandlers, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentMethodListView.PaymentListDependencies get() {
    return provideListDependencies(module, viewControllerProvider.get());
  }
}
