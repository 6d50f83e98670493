/*
 * Supplies a DepositRouter by passing the view model taken from the provider to the module's
 * getOrderDetailsState. Nothing is resolved at construction, and each get call repeats the lookup
 * without caching.
 */
package com.galmerex.order.detail.di;

import com.galmerex.f.a.lifecycle.DepositRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VatItemFactory implements Factory<DepositRouter> {
  private final OrderDetailsBindings module;

  private final Provider<OrderDetailsViewModel> itemProvider;

  public VatItemFactory(OrderDetailsBindings module, Provider<OrderDetailsViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static DepositRouter provideVatItem(OrderDetailsBindings instance, OrderDetailsViewModel itemProvider) {
    // checkNotNull turns a null result from getOrderDetailsState into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.getOrderDetailsState(itemProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VatItemFactory create(OrderDetailsBindings module, Provider<OrderDetailsViewModel> itemProvider) {
    return new VatItemFactory(module, itemProvider);
  }

  @Override
  public DepositRouter get() {
    // The provider is queried on every call, so any reuse of the view model comes from the
    // provider.
    return provideVatItem(module, itemProvider.get());
  }
}
