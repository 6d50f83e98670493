/*
 * Dagger factory that exposes a ContentViewModel's ValueListener. Each get() takes a view model
 * from its provider and passes it to the module's getPriceState. provideOrderActions throws a
 * NullPointerException if that returns null.
 */
package com.galmerex.order.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderActionsFactory implements Factory<ContentViewModel.ValueListener> {
  private final ContentViewModelFactory module;

  /**
   * Resolved once per get(); the listener comes from whichever view model this provider returns at
   * that time.
   */
  private final Provider<ContentViewModel> viewModelProvider;

  public OrderActionsFactory(ContentViewModelFactory module,
      Provider<ContentViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static OrderActionsFactory create(ContentViewModelFactory module,
      Provider<ContentViewModel> viewModelProvider) {
    return new OrderActionsFactory(module, viewModelProvider);
  }

  public static ContentViewModel.ValueListener provideOrderActions(ContentViewModelFactory instance,
      ContentViewModel viewModel) {
    return Preconditions.checkNotNull(instance.getPriceState(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContentViewModel.ValueListener get() {
    return provideOrderActions(module, viewModelProvider.get());
  }
}
