/*
 * Supplies OrderDetailsActions by passing the view model from the provider to the module's
 * getLoadingState. The constructor and create only store the module and provider, and each get
 * call repeats the whole lookup with no cached result.
 */
package com.galmerex.order.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatusItemFactory implements Factory<OrderDetailsViewModel.OrderDetailsActions> {
  private final OrderDetailsBindings module;

  private final Provider<OrderDetailsViewModel> itemProvider;

  public StatusItemFactory(OrderDetailsBindings module,
                           Provider<OrderDetailsViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static OrderDetailsViewModel.OrderDetailsActions provideStatusItem(OrderDetailsBindings instance,
      OrderDetailsViewModel itemProvider) {
    // checkNotNull throws a NullPointerException with this message if getLoadingState returns
    // null.
    return Preconditions.checkNotNull(instance.getLoadingState(itemProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StatusItemFactory create(OrderDetailsBindings module,
                                         Provider<OrderDetailsViewModel> itemProvider) {
    return new StatusItemFactory(module, itemProvider);
  }

  @Override
  public OrderDetailsViewModel.OrderDetailsActions get() {
    // The view model is resolved on every call, so this factory itself never shares a result
    // between calls.
    return provideStatusItem(module, itemProvider.get());
  }
}
