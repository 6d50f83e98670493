/*
 * Supplies OrderDetailsEvents to the injection graph by passing a view model from the provider to
 * the OrderDetailsBindings module's getTeamState. Each get call fetches a view model and calls the
 * module again, and the factory caches nothing itself.
 */
package com.galmerex.order.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionItemFactory implements Factory<OrderDetailsViewModel.OrderDetailsEvents> {
  private final OrderDetailsBindings module;

  private final Provider<OrderDetailsViewModel> itemProvider;

  public ActionItemFactory(OrderDetailsBindings module,
                           Provider<OrderDetailsViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static OrderDetailsViewModel.OrderDetailsEvents provideActionItem(OrderDetailsBindings instance,
      OrderDetailsViewModel itemProvider) {
    // checkNotNull throws a NullPointerException with this message if getTeamState returns null.
    return Preconditions.checkNotNull(instance.getTeamState(itemProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActionItemFactory create(OrderDetailsBindings module,
                                         Provider<OrderDetailsViewModel> itemProvider) {
    return new ActionItemFactory(module, itemProvider);
  }

  @Override
  public OrderDetailsViewModel.OrderDetailsEvents get() {
    // The view model is resolved on every call, so the result depends on what the provider hands
    // back at that moment.
    return provideActionItem(module, itemProvider.get());
  }
}
