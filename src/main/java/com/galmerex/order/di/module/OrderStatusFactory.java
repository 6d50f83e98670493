/*
 * Dagger factory that exposes a ContentViewModel's PriceInputState. On each get() it resolves a
 * view model from its provider and hands it to the module's getPriceInputState. A null result is
 * rejected with a NullPointerException.
 */
package com.galmerex.order.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderStatusFactory implements Factory<ContentViewModel.PriceInputState> {
  private final ContentViewModelFactory module;

  private final Provider<ContentViewModel> viewModelProvider;

  public OrderStatusFactory(ContentViewModelFactory module,
      Provider<ContentViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static OrderStatusFactory create(ContentViewModelFactory module,
      Provider<ContentViewModel> viewModelProvider) {
    return new OrderStatusFactory(module, viewModelProvider);
  }

  public static ContentViewModel.PriceInputState provideOrderStatus(ContentViewModelFactory instance,
      ContentViewModel viewModel) {
    // Dagger's checkNotNull turns a null from getPriceInputState into a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.getPriceInputState(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContentViewModel.PriceInputState get() {
    return provideOrderStatus(module, viewModelProvider.get());
  }
}
