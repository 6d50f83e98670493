/*
 * Obtains an ActionDetails for the current TradeViewModel from
 * OrderViewModelAccessors.providePriceDetails. The static provideOrderStatus holds the logic, and
 * get() only resolves the view-model provider and forwards it together with the stored module.
 */
package com.galmerex.order.confirm;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates an injectable {@link ActionDetails} instance from {@link OrderViewModelAccessors} and the
 * {@link TradeViewModel}.
 */
public final class ProvidesOrderStatusFactory implements Factory<ActionDetails> {
  private final OrderViewModelAccessors accessors;

  private final Provider<TradeViewModel> tradeViewModelProvider;

  public ProvidesOrderStatusFactory(OrderViewModelAccessors accessors,
      Provider<TradeViewModel> tradeViewModelProvider) {
    this.accessors = accessors;
    this.tradeViewModelProvider = tradeViewModelProvider;
  }

  /**
   * The value comes from providePriceDetails, whatever this method is named. A null result makes
   * checkNotNull throw a NullPointerException rather than return.
   */
  public static ActionDetails provideOrderStatus(OrderViewModelAccessors accessors, TradeViewModel viewModel) {
    return Preconditions.checkNotNull(accessors.providePriceDetails(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidesOrderStatusFactory create(OrderViewModelAccessors accessors,
      Provider<TradeViewModel> tradeViewModelProvider) {
    return new ProvidesOrderStatusFactory(accessors, tradeViewModelProvider);
  }

  @Override public ActionDetails get() {
    return provideOrderStatus(accessors, tradeViewModelProvider.get());
  }
}
