/*
 * Dagger factory that exposes a ContentViewModel's ResultState. Each get() draws a view model from
 * its provider and asks the module's getResultState for the state. A null result is rejected with
 * a NullPointerException.
 */
package com.galmerex.order.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderViewFactory implements Factory<ContentViewModel.ResultState> {
  private final ContentViewModelFactory module;

  private final Provider<ContentViewModel> viewModelProvider;

  public OrderViewFactory(ContentViewModelFactory module,
      Provider<ContentViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static OrderViewFactory create(ContentViewModelFactory module,
      Provider<ContentViewModel> viewModelProvider) {
    return new OrderViewFactory(module, viewModelProvider);
  }

  public static ContentViewModel.ResultState provideOrderView(ContentViewModelFactory instance,
      ContentViewModel viewModel) {
    // Dagger's checkNotNull turns a null from getResultState into a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.getResultState(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContentViewModel.ResultState get() {
    return provideOrderView(module, viewModelProvider.get());
  }
}
