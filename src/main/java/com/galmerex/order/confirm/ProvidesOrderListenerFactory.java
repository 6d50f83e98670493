/*
 * Obtains a TradeViewModel.TradeNavigator by passing the current TradeViewModel to
 * OrderViewModelAccessors.provideViewState. It follows the same shape as the other ProvidesOrder
 * factories in this package: a stored module, a view-model Provider, and a static method that does
 * the work.
 */
package com.galmerex.order.confirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates an injectable {@link com.galmerex.order.confirm.TradeViewModel.TradeNavigator} instance from {@link
 * OrderViewModelAccessors} and the {@link TradeViewModel}.
 */
public final class ProvidesOrderListenerFactory implements Factory<TradeViewModel.TradeNavigator> {
  private final OrderViewModelAccessors accessors;

  private final Provider<TradeViewModel> tradeViewModelProvider;

  public ProvidesOrderListenerFactory(OrderViewModelAccessors accessors,
      Provider<TradeViewModel> tradeViewModelProvider) {
    this.accessors = accessors;
    this.tradeViewModelProvider = tradeViewModelProvider;
  }

  public static ProvidesOrderListenerFactory create(OrderViewModelAccessors accessors,
      Provider<TradeViewModel> tradeViewModelProvider) {
    return new ProvidesOrderListenerFactory(accessors, tradeViewModelProvider);
  }

  public static TradeViewModel.TradeNavigator provideOrderListener(OrderViewModelAccessors accessors,
      TradeViewModel viewModel) {
    return Preconditions.checkNotNull(accessors.provideViewState(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public TradeViewModel.TradeNavigator get() {
    return provideOrderListener(accessors, tradeViewModelProvider.get());
  }
}
