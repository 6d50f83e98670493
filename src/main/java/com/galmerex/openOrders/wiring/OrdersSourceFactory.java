/*
 * Produces the OpenOrdersViewModel.LifecycleOwnerData binding. It resolves a view model from the
 * source provider and passes it to the module's getState.
 */
package com.galmerex.openOrders.wiring;

import com.galmerex.openorders.list.OpenOrdersViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersSourceFactory implements Factory<OpenOrdersViewModel.LifecycleOwnerData> {
  private final StartPlayingViewModelProvider module;

  private final Provider<OpenOrdersViewModel> source;

  public OrdersSourceFactory(
      final StartPlayingViewModelProvider module,
      final Provider<OpenOrdersViewModel> source) {
    this.module = module;
    this.source = source;
  }

  public static OrdersSourceFactory create(
      final StartPlayingViewModelProvider module,
      final Provider<OpenOrdersViewModel> source) {
    return new OrdersSourceFactory(module, source);
  }

  /**
   * Non-null contract: a null from getState throws NullPointerException with the given message
   * rather than being injected.
   */
  public static OpenOrdersViewModel.LifecycleOwnerData provideOrdersSource(
      StartPlayingViewModelProvider module, OpenOrdersViewModel viewModel) {
    OpenOrdersViewModel.LifecycleOwnerData data = module.getState(viewModel);
    Preconditions.checkNotNull(data, "Cannot return null from a non-@Nullable @Provides method");
    return data;
  }

  @Override
  public OpenOrdersViewModel.LifecycleOwnerData get() {
    // The view model is resolved again on each call, and this factory keeps no result.
    return provideOrdersSource(this.module, this.source.get());
  }
}
