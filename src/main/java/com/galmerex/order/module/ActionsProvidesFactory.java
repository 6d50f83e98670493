/*
 * Exposes the AmountState that OrderProvidersModule derives from an OrderViewModel. get() fetches
 * the view model from its provider and hands it, with the held module, to the static
 * provideActions, which calls provideAmountState and rejects a null result.
 */
package com.galmerex.order.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionsProvidesFactory implements Factory<OrderViewModel.AmountState> {
  private final OrderProvidersModule module;

  private final Provider<OrderViewModel> viewModel;

  public ActionsProvidesFactory(OrderProvidersModule module, Provider<OrderViewModel> viewModel) {
    this.module = module;
    this.viewModel = viewModel;
  }

  public static ActionsProvidesFactory create(OrderProvidersModule module,
      Provider<OrderViewModel> viewModel) {
    return new ActionsProvidesFactory(module, viewModel);
  }

  public static OrderViewModel.AmountState provideActions(OrderProvidersModule instance,
      OrderViewModel viewModel) {
    // A null from the module fails here with a NullPointerException carrying this message instead
    // of being injected.
    return Preconditions.checkNotNull(instance.provideAmountState(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderViewModel.AmountState get() {
    return provideActions(module, viewModel.get());
  }
}
