package com.galmerex.h.orders.history.list.di;

import com.galmerex.h.orders.history.list.OrdersHistoryViewModel;

import javax.inject.Provider;

import com.galmerex.h.orders.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the view model's ListAccessor view as its own binding.
 */
public final class ItemActionsFactory implements Factory<OrdersHistoryViewModel.ListAccessor> {
  private final OrdersHistoryViewModelAccessors module;

  private final Provider<OrdersHistoryViewModel> presenterProvider;

  public ItemActionsFactory(OrdersHistoryViewModelAccessors module,
      Provider<OrdersHistoryViewModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrdersHistoryViewModel.ListAccessor get() {
    return provideItemActions(module, presenterProvider.get());
  }

  public static ItemActionsFactory create(OrdersHistoryViewModelAccessors module,
      Provider<OrdersHistoryViewModel> presenterProvider) {
    return new ItemActionsFactory(module, presenterProvider);
  }

  public static OrdersHistoryViewModel.ListAccessor provideItemActions(
      OrdersHistoryViewModelAccessors instance, OrdersHistoryViewModel presenter) {
    // A null ListAccessor from the accessors module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.getListAccessor(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
