/*
 * Supplies PaymentMethodListView.LifecycleListener to Dagger. It resolves the list view from its
 * provider and passes it to ChangePaymentMethodModule.provideLifecycleListener. Every get call
 * repeats this lookup without caching. The listener is returned unchanged, and a null from the
 * module becomes a NullPointerException with a fixed message.
 */
package com.galmerex.depositmethod.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositSummaryProvider implements Factory<PaymentMethodListView.LifecycleListener> {
  private final ChangePaymentMethodModule module;
  private final Provider<PaymentMethodListView> viewControllerProvider;

  public DepositSummaryProvider(ChangePaymentMethodModule module,
      Provider<PaymentMethodListView> viewControllerProvider) {
    this.module = module;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static DepositSummaryProvider create(ChangePaymentMethodModule module,
      Provider<PaymentMethodListView> viewControllerProvider) {
    return new DepositSummaryProvider(module, viewControllerProvider);
  }

  public static PaymentMethodListView.LifecycleListener provideLifecycleListener(
      ChangePaymentMethodModule instance, PaymentMethodListView viewController) {
    // Whatever the module builds for this view is handed to every consumer of LifecycleListener,
    // so the listener's behaviour is decided entirely inside the module.
    PaymentMethodListView.LifecycleListener lifecycleListener =
        instance.provideLifecycleListener(viewController);
    return Preconditions.checkNotNull(lifecycleListener, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentMethodListView.LifecycleListener get() {
    return provideLifecycleListener(module, viewControllerProvider.get());
  }
}
