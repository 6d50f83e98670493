package com.galmerex.h.orders.history.list.di;

import com.galmerex.h.orders.history.list.OrdersHistoryViewModel;

import javax.inject.Provider;

import com.galmerex.h.orders.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the view model's SelectionHolderContract as its own binding.
 */
public final class ItemBinderFactory implements Factory<OrdersHistoryViewModel.SelectionHolderContract> {
  private final OrdersHistoryViewModelAccessors module;

  private final Provider<OrdersHistoryViewModel> presenterProvider;

  public ItemBinderFactory(OrdersHistoryViewModelAccessors module,
      Provider<OrdersHistoryViewModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrdersHistoryViewModel.SelectionHolderContract get() {
    return provideItemBinder(module, presenterProvider.get());
  }

  public static ItemBinderFactory create(OrdersHistoryViewModelAccessors module,
      Provider<OrdersHistoryViewModel> presenterProvider) {
    return new ItemBinderFactory(module, presenterProvider);
  }

  public static OrdersHistoryViewModel.SelectionHolderContract provideItemBinder(
      OrdersHistoryViewModelAccessors instance, OrdersHistoryViewModel presenter) {
    // A null SelectionHolderContract throws NullPointerException here.
    return Preconditions.checkNotNull(instance.getSelectionHolder(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
