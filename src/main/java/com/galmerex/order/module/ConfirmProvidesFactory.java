/*
 * Supplies OrderViewModel.Summary by passing the view model returned by the provider on each get()
 * to the held OrderProvidersModule's provideSummary.
 */
package com.galmerex.order.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmProvidesFactory implements Factory<OrderViewModel.Summary> {
  private final OrderProvidersModule module;

  private final Provider<OrderViewModel> viewModel;

  public ConfirmProvidesFactory(OrderProvidersModule module, Provider<OrderViewModel> viewModel) {
    this.module = module;
    this.viewModel = viewModel;
  }

  public static ConfirmProvidesFactory create(OrderProvidersModule module,
      Provider<OrderViewModel> viewModel) {
    return new ConfirmProvidesFactory(module, viewModel);
  }

  /**
   * Static entry point usable without a factory instance; Preconditions.checkNotNull throws
   * NullPointerException if provideSummary returns null, so callers never receive null.
   */
  public static OrderViewModel.Summary provideConfirm(OrderProvidersModule instance, OrderViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideSummary(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderViewModel.Summary get() {
    return provideConfirm(module, viewModel.get());
  }
}
