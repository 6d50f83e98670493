/*
 * Supplies an AddressModel by asking the OrderDetailsBindings module's getOrderPrice for it,
 * passing the view model taken from the provider. Nothing is resolved at construction, and every
 * get call repeats the lookup.
 */
package com.galmerex.order.detail.di;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AmountTextFactory implements Factory<AddressModel> {
  private final OrderDetailsBindings module;

  private final Provider<OrderDetailsViewModel> itemProvider;

  public AmountTextFactory(OrderDetailsBindings module, Provider<OrderDetailsViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static AddressModel provideAmountText(OrderDetailsBindings instance, OrderDetailsViewModel itemProvider) {
    // A null result from getOrderPrice is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.getOrderPrice(itemProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AmountTextFactory create(OrderDetailsBindings module, Provider<OrderDetailsViewModel> itemProvider) {
    return new AmountTextFactory(module, itemProvider);
  }

  @Override
  public AddressModel get() {
    // A fresh view model lookup happens on each call, so the factory does no caching.
    return provideAmountText(module, itemProvider.get());
  }
}
