/*
 * Dagger factory exposing the OrdersHistoryListVM through its ActionsHandler type. Each get()
 * resolves the view model and hands it to viewModelActionsAccess on
 * OrdersHistoryViewModelAccessors, throwing NullPointerException if that returns null.
 */
package com.galmerex.h.orders.history.list.di;

import com.galmerex.h.orders.history.list.OrdersHistoryListVM;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemPresenterFactory implements Factory<OrdersHistoryListVM.ActionsHandler> {
  private final OrdersHistoryViewModelAccessors module;

  private final Provider<OrdersHistoryListVM> presenterProvider;

  public ItemPresenterFactory(OrdersHistoryViewModelAccessors module,
      Provider<OrdersHistoryListVM> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrdersHistoryListVM.ActionsHandler get() {
    return provideItemPresenter(module, presenterProvider.get());
  }

  /**
   * Only stores the module and provider; the view model is not requested until get() runs.
   */
  public static ItemPresenterFactory create(OrdersHistoryViewModelAccessors module,
      Provider<OrdersHistoryListVM> presenterProvider) {
    return new ItemPresenterFactory(module, presenterProvider);
  }

  public static OrdersHistoryListVM.ActionsHandler provideItemPresenter(
      OrdersHistoryViewModelAccessors instance, OrdersHistoryListVM presenter) {
    return Preconditions.checkNotNull(instance.viewModelActionsAccess(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
