/*
 * Obtains a TradeViewModel.TradeActions by calling provideActionState on an
 * OrderViewModelAccessors module with the current TradeViewModel. The module instance is stored
 * directly and reused. The view model comes through a Provider that get() resolves on each call.
 */
package com.galmerex.order.confirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates an injectable {@link com.galmerex.order.confirm.TradeViewModel.TradeActions} instance from {@link
 * OrderViewModelAccessors} and the {@link TradeViewModel}.
 */
public final class ProvidesOrderCallbackFactory implements Factory<TradeViewModel.TradeActions> {
  private final OrderViewModelAccessors accessors;

  private final Provider<TradeViewModel> tradeViewModelProvider;

  public ProvidesOrderCallbackFactory(OrderViewModelAccessors accessors,
      Provider<TradeViewModel> tradeViewModelProvider) {
    this.accessors = accessors;
    this.tradeViewModelProvider = tradeViewModelProvider;
  }

  public static ProvidesOrderCallbackFactory create(OrderViewModelAccessors accessors,
      Provider<TradeViewModel> tradeViewModelProvider) {
    return new ProvidesOrderCallbackFactory(accessors, tradeViewModelProvider);
  }

  /**
   * This static entry point needs no factory instance. If provideActionState returns null,
   * Preconditions.checkNotNull throws a NullPointerException with the given message, so a null
   * never reaches the injection site.
   */
  public static TradeViewModel.TradeActions provideOrderCallback(OrderViewModelAccessors accessors,
      TradeViewModel viewModel) {
    return Preconditions.checkNotNull(accessors.provideActionState(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public TradeViewModel.TradeActions get() {
    return provideOrderCallback(accessors, tradeViewModelProvider.get());
  }
}
