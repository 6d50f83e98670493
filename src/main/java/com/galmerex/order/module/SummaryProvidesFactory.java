/*
 * Supplies a DepositRouter produced by OrderProvidersModule.providePostingTracker for the view
 * model from the provider. Each get() resolves that provider once and calls provideSummary.
 */
package com.galmerex.order.module;

import com.galmerex.f.a.lifecycle.DepositRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SummaryProvidesFactory implements Factory<DepositRouter> {
  private final OrderProvidersModule module;

  private final Provider<OrderViewModel> viewModel;

  public SummaryProvidesFactory(OrderProvidersModule module, Provider<OrderViewModel> viewModel) {
    this.module = module;
    this.viewModel = viewModel;
  }

  public static SummaryProvidesFactory create(OrderProvidersModule module,
      Provider<OrderViewModel> viewModel) {
    return new SummaryProvidesFactory(module, viewModel);
  }

  public static DepositRouter provideSummary(OrderProvidersModule instance,
      OrderViewModel viewModel) {
    // provideSummary returns whatever providePostingTracker yields for the view model; a null
    // result raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePostingTracker(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DepositRouter get() {
    return provideSummary(module, viewModel.get());
  }
}
