/*
 * Dagger factory exposing the OrdersHistoryListVM through its SeasonsProvider type, obtained from
 * viewModelStartPlayingAccess on the OrdersHistoryViewModelAccessors module for the view model
 * resolved at each get() call.
 */
package com.galmerex.h.orders.history.list.di;

import com.galmerex.h.orders.history.list.OrdersHistoryListVM;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemViewFactory implements Factory<OrdersHistoryListVM.SeasonsProvider> {
  private final OrdersHistoryViewModelAccessors module;

  private final Provider<OrdersHistoryListVM> presenterProvider;

  public ItemViewFactory(OrdersHistoryViewModelAccessors module,
      Provider<OrdersHistoryListVM> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrdersHistoryListVM.SeasonsProvider get() {
    return provideItemView(module, presenterProvider.get());
  }

  public static ItemViewFactory create(OrdersHistoryViewModelAccessors module,
      Provider<OrdersHistoryListVM> presenterProvider) {
    return new ItemViewFactory(module, presenterProvider);
  }

  public static OrdersHistoryListVM.SeasonsProvider provideItemView(
      OrdersHistoryViewModelAccessors instance, OrdersHistoryListVM presenter) {
    return Preconditions.checkNotNull(instance.viewModelStartPlayingAccess(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
