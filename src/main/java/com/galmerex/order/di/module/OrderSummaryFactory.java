/*
 * Dagger factory that yields a DepositRouter derived from a ContentViewModel. Each get() resolves
 * a view model from its provider and passes it to the module's getNumbersBinding. A null result is
 * rejected with a NullPointerException.
 */
package com.galmerex.order.di.module;

import com.galmerex.f.a.lifecycle.DepositRouter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSummaryFactory implements Factory<DepositRouter> {
  private final ContentViewModelFactory module;

  private final Provider<ContentViewModel> viewModelProvider;

  public OrderSummaryFactory(ContentViewModelFactory module,
      Provider<ContentViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static DepositRouter provideOrderSummary(ContentViewModelFactory instance,
      ContentViewModel viewModel) {
    // Dagger's checkNotNull turns a null from getNumbersBinding into a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.getNumbersBinding(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderSummaryFactory create(ContentViewModelFactory module,
      Provider<ContentViewModel> viewModelProvider) {
    return new OrderSummaryFactory(module, viewModelProvider);
  }

  @Override
  public DepositRouter get() {
    return provideOrderSummary(module, viewModelProvider.get());
  }
}
