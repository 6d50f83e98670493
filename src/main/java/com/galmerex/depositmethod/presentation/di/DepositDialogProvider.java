/*
 * Supplies an AddressModel to Dagger by calling ChangePaymentMethodModule.provideErrorHandler on
 * the PaymentMethodListView taken from its provider. The value depends only on that list view, so
 * it follows whichever view the provider returns. A null from the module fails at once with a
 * NullPointerException that carries a fixed message.
 */
package com.galmerex.depositmethod.presentation.di;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositDialogProvider implements Factory<AddressModel> {
  private final ChangePaymentMethodModule module;
  private final Provider<PaymentMethodListView> viewControllerProvider;

  public DepositDialogProvider(ChangePaymentMethodModule module,
      Provider<PaymentMethodListView> viewControllerProvider) {
    this.module = module;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static DepositDialogProvider create(ChangePaymentMethodModule module,
      Provider<PaymentMethodListView> viewControllerProvider) {
    return new DepositDialogProvider(module, viewControllerProvider);
  }

  public static AddressModel provideAddressModel(ChangePaymentMethodModule instance,
      PaymentMethodListView viewController) {
    AddressModel errorHandler = instance.provideErrorHandler(viewController);
    return Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressModel get() {
    // The view provider is resolved before the module call on every get, and this class caches
    // nothing.
    return provideAddressModel(module, viewControllerProvider.get());
  }
}
