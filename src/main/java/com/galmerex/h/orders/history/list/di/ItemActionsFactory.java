/*
 * Dagger factory exposing the OrdersHistoryListVM through its ListAccessor type. get() resolves
 * the view model from its provider and passes it, with the OrdersHistoryViewModelAccessors module,
 * to viewModelListAccess; a null result throws NullPointerException instead of being returned.
 */
package com.galmerex.h.orders.history.list.di;

import com.galmerex.h.orders.history.list.OrdersHistoryListVM;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemActionsFactory implements Factory<OrdersHistoryListVM.ListAccessor> {
  private final OrdersHistoryViewModelAccessors module;

  /**
   * Resolved on every get() call; this factory keeps no reference to the view model itself.
   */
  private final Provider<OrdersHistoryListVM> presenterProvider;

  public ItemActionsFactory(OrdersHistoryViewModelAccessors module,
      Provider<OrdersHistoryListVM> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrdersHistoryListVM.ListAccessor get() {
    return provideItemActions(module, presenterProvider.get());
  }

  public static ItemActionsFactory create(OrdersHistoryViewModelAccessors module,
      Provider<OrdersHistoryListVM> presenterProvider) {
    return new ItemActionsFactory(module, presenterProvider);
  }

  public static OrdersHistoryListVM.ListAccessor provideItemActions(
      OrdersHistoryViewModelAccessors instance, OrdersHistoryListVM presenter) {
    return Preconditions.checkNotNull(instance.viewModelListAccess(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
