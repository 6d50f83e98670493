/*
 * Supplies ActionDetails by passing the view model from the provider to the module's
 * getOrderState. The module and provider are stored at construction, and each get call asks both
 * again, with no cached result.
 */
package com.galmerex.order.detail.di;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeeItemFactory implements Factory<ActionDetails> {
  private final OrderDetailsBindings module;

  private final Provider<OrderDetailsViewModel> itemProvider;

  public FeeItemFactory(OrderDetailsBindings module, Provider<OrderDetailsViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static ActionDetails provideFeeItem(OrderDetailsBindings instance, OrderDetailsViewModel itemProvider) {
    // A null from getOrderState fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getOrderState(itemProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeeItemFactory create(OrderDetailsBindings module, Provider<OrderDetailsViewModel> itemProvider) {
    return new FeeItemFactory(module, itemProvider);
  }

  @Override
  public ActionDetails get() {
    // The view model is fetched anew on each call before being handed to the module.
    return provideFeeItem(module, itemProvider.get());
  }
}
