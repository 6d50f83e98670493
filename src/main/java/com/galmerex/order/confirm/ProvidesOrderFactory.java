/*
 * Obtains an AddressModel from the TradeViewModel by delegating to
 * OrderViewModelAccessors.provideOrder. The accessors module is kept as a plain reference, while
 * the view model is fetched through its Provider only when get() is called.
 */
package com.galmerex.order.confirm;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates an injectable {@link AddressModel} instance from {@link OrderViewModelAccessors} and the
 * {@link TradeViewModel}.
 */
public final class ProvidesOrderFactory implements Factory<AddressModel> {
  private final OrderViewModelAccessors accessors;

  private final Provider<TradeViewModel> tradeViewModelProvider;

  public ProvidesOrderFactory(OrderViewModelAccessors accessors,
      Provider<TradeViewModel> tradeViewModelProvider) {
    this.accessors = accessors;
    this.tradeViewModelProvider = tradeViewModelProvider;
  }

  /**
   * Wraps the module call in checkNotNull, so a null AddressModel fails here with a
   * NullPointerException instead of being injected.
   */
  public static AddressModel provideOrder(OrderViewModelAccessors accessors, TradeViewModel viewModel) {
    return Preconditions.checkNotNull(accessors.provideOrder(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidesOrderFactory create(OrderViewModelAccessors accessors,
      Provider<TradeViewModel> tradeViewModelProvider) {
    return new ProvidesOrderFactory(accessors, tradeViewModelProvider);
  }

  @Override public AddressModel get() {
    return provideOrder(accessors, tradeViewModelProvider.get());
  }
}
