/*
 * Obtains a DepositRouter for the current TradeViewModel through
 * OrderViewModelAccessors.provideOrderDetails. get() first resolves the view-model provider, then
 * passes that model and the stored module to the static provideOrderDetails.
 */
package com.galmerex.order.confirm;

import com.galmerex.f.a.lifecycle.DepositRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates an injectable {@link DepositRouter} instance from {@link OrderViewModelAccessors} and the
 * {@link TradeViewModel}.
 */
public final class ProvidesOrderDetailsFactory implements Factory<DepositRouter> {
  private final OrderViewModelAccessors accessors;

  private final Provider<TradeViewModel> tradeViewModelProvider;

  public ProvidesOrderDetailsFactory(OrderViewModelAccessors accessors,
      Provider<TradeViewModel> tradeViewModelProvider) {
    this.accessors = accessors;
    this.tradeViewModelProvider = tradeViewModelProvider;
  }

  public static DepositRouter provideOrderDetails(OrderViewModelAccessors accessors, TradeViewModel viewModel) {
    return Preconditions.checkNotNull(accessors.provideOrderDetails(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidesOrderDetailsFactory create(OrderViewModelAccessors accessors,
      Provider<TradeViewModel> tradeViewModelProvider) {
    return new ProvidesOrderDetailsFactory(accessors, tradeViewModelProvider);
  }

  @Override public DepositRouter get() {
    return provideOrderDetails(accessors, tradeViewModelProvider.get());
  }
}
