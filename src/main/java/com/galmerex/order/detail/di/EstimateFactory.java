/*
 * Supplies OrderDetailsState by passing the provider's view model to the module's getDialogState.
 * The module and provider are only stored by the constructor and create, and each get call
 * resolves both steps again.
 */
package com.galmerex.order.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EstimateFactory implements Factory<OrderDetailsViewModel.OrderDetailsState> {
  private final OrderDetailsBindings module;

  private final Provider<OrderDetailsViewModel> itemProvider;

  public EstimateFactory(OrderDetailsBindings module, Provider<OrderDetailsViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static EstimateFactory create(OrderDetailsBindings module,
      Provider<OrderDetailsViewModel> itemProvider) {
    return new EstimateFactory(module, itemProvider);
  }

  public static OrderDetailsViewModel.OrderDetailsState provideEstimate(OrderDetailsBindings instance,
      OrderDetailsViewModel itemProvider) {
    // checkNotNull turns a null result from getDialogState into a NullPointerException with this
    // message, so injected code never receives null.
    return Preconditions.checkNotNull(instance.getDialogState(itemProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderDetailsViewModel.OrderDetailsState get() {
    // The provider is consulted on every call, and any sharing of the view model comes from that
    // provider, not from here.
    return provideEstimate(module, itemProvider.get());
  }
}
