/*
 * Dagger factory that exposes a ContentViewModel's FeeState. Each get() pulls a view model from
 * its provider and asks the module's getFeeState for the state. A null result is rejected with a
 * NullPointerException.
 */
package com.galmerex.order.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderStateFactory implements Factory<ContentViewModel.FeeState> {
  private final ContentViewModelFactory module;

  private final Provider<ContentViewModel> viewModelProvider;

  public OrderStateFactory(ContentViewModelFactory module,
      Provider<ContentViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static OrderStateFactory create(ContentViewModelFactory module,
      Provider<ContentViewModel> viewModelProvider) {
    return new OrderStateFactory(module, viewModelProvider);
  }

  public static ContentViewModel.FeeState provideOrderState(ContentViewModelFactory instance,
      ContentViewModel viewModel) {
    // Dagger's checkNotNull turns a null from getFeeState into a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.getFeeState(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContentViewModel.FeeState get() {
    return provideOrderState(module, viewModelProvider.get());
  }
}
