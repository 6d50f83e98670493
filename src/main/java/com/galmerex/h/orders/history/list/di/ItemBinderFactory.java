/*
 * Dagger factory exposing the OrdersHistoryListVM through its SelectionHolderContract type,
 * obtained by passing the view model resolved at each get() call to viewModelSelectionsAccess on
 * the OrdersHistoryViewModelAccessors module. A null from that method becomes a
 * NullPointerException with the @Provides message.
 */
package com.galmerex.h.orders.history.list.di;

import com.galmerex.h.orders.history.list.OrdersHistoryListVM;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemBinderFactory implements Factory<OrdersHistoryListVM.SelectionHolderContract> {
  private final OrdersHistoryViewModelAccessors module;

  private final Provider<OrdersHistoryListVM> presenterProvider;

  public ItemBinderFactory(OrdersHistoryViewModelAccessors module,
      Provider<OrdersHistoryListVM> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrdersHistoryListVM.SelectionHolderContract get() {
    return provideItemBinder(module, presenterProvider.get());
  }

  public static ItemBinderFactory create(OrdersHistoryViewModelAccessors module,
      Provider<OrdersHistoryListVM> presenterProvider) {
    return new ItemBinderFactory(module, presenterProvider);
  }

  /**
   * Callable with a module and view model directly, without going through any provider.
   */
  public static OrdersHistoryListVM.SelectionHolderContract provideItemBinder(
      OrdersHistoryViewModelAccessors instance, OrdersHistoryListVM presenter) {
    return Preconditions.checkNotNull(instance.viewModelSelectionsAccess(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
