package com.galmerex.h.orders.history.list.di;

import com.galmerex.h.orders.history.list.OrdersHistoryViewModel;

import javax.inject.Provider;

import com.galmerex.h.orders.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the view model's SeasonsProvider as its own binding.
 */
public final class ItemViewFactory implements Factory<OrdersHistoryViewModel.SeasonsProvider> {
  private final OrdersHistoryViewModelAccessors module;

  private final Provider<OrdersHistoryViewModel> presenterProvider;

  public ItemViewFactory(OrdersHistoryViewModelAccessors module,
      Provider<OrdersHistoryViewModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrdersHistoryViewModel.SeasonsProvider get() {
    return provideItemView(module, presenterProvider.get());
  }

  public static ItemViewFactory create(OrdersHistoryViewModelAccessors module,
      Provider<OrdersHistoryViewModel> presenterProvider) {
    return new ItemViewFactory(module, presenterProvider);
  }

  public static OrdersHistoryViewModel.SeasonsProvider provideItemView(
      OrdersHistoryViewModelAccessors instance, OrdersHistoryViewModel presenter) {
    // A null SeasonsProvider throws NullPointerException here.
    return Preconditions.checkNotNull(instance.getSeasonsProvider(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
