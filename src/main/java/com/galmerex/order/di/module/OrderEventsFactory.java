/*
 * Dagger factory that exposes a ContentViewModel's AmountState. Each get() draws a view model from
 * its provider and asks the module's getAmountState for the state. A null result is rejected with
 * a NullPointerException.
 */
package com.galmerex.order.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderEventsFactory implements Factory<ContentViewModel.AmountState> {
  private final ContentViewModelFactory module;

  private final Provider<ContentViewModel> viewModelProvider;

  public OrderEventsFactory(ContentViewModelFactory module,
      Provider<ContentViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static OrderEventsFactory create(ContentViewModelFactory module,
      Provider<ContentViewModel> viewModelProvider) {
    return new OrderEventsFactory(module, viewModelProvider);
  }

  public static ContentViewModel.AmountState provideOrderEvents(ContentViewModelFactory instance,
      ContentViewModel viewModel) {
    // Dagger's checkNotNull turns a null from getAmountState into a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.getAmountState(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContentViewModel.AmountState get() {
    return provideOrderEvents(module, viewModelProvider.get());
  }
}
