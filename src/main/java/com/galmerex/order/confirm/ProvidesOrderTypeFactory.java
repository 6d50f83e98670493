/*
 * Obtains a TradeViewModel.TradeInputs by calling provideActionDetails on OrderViewModelAccessors
 * with the TradeViewModel. The module reference is fixed at construction. The view model is looked
 * up through its Provider on every get().
 */
package com.galmerex.order.confirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates an injectable {@link com.galmerex.order.confirm.TradeViewModel.TradeInputs} instance from {@link
 * OrderViewModelAccessors} and the {@link TradeViewModel}.
 */
public final class ProvidesOrderTypeFactory implements Factory<TradeViewModel.TradeInputs> {
  private final OrderViewModelAccessors accessors;

  private final Provider<TradeViewModel> tradeViewModelProvider;

  public ProvidesOrderTypeFactory(OrderViewModelAccessors accessors,
      Provider<TradeViewModel> tradeViewModelProvider) {
    this.accessors = accessors;
    this.tradeViewModelProvider = tradeViewModelProvider;
  }

  public static ProvidesOrderTypeFactory create(OrderViewModelAccessors accessors,
      Provider<TradeViewModel> tradeViewModelProvider) {
    return new ProvidesOrderTypeFactory(accessors, tradeViewModelProvider);
  }

  public static TradeViewModel.TradeInputs provideOrderType(OrderViewModelAccessors accessors,
      TradeViewModel viewModel) {
    return Preconditions.checkNotNull(accessors.provideActionDetails(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public TradeViewModel.TradeInputs get() {
    return provideOrderType(accessors, tradeViewModelProvider.get());
  }
}
