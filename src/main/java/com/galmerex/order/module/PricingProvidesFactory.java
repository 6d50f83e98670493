/*
 * Provides ActionDetails through OrderProvidersModule.providePostingNotifier, fed with the
 * OrderViewModel fetched from its provider on each get(). The static providePricing holds the
 * actual call so it can run without a factory instance. It throws NullPointerException when the
 * module returns null.
 */
package com.galmerex.order.module;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PricingProvidesFactory implements Factory<ActionDetails> {
  private final OrderProvidersModule module;

  private final Provider<OrderViewModel> viewModel;

  public PricingProvidesFactory(OrderProvidersModule module, Provider<OrderViewModel> viewModel) {
    this.module = module;
    this.viewModel = viewModel;
  }

  public static PricingProvidesFactory create(OrderProvidersModule module,
      Provider<OrderViewModel> viewModel) {
    return new PricingProvidesFactory(module, viewModel);
  }

  public static ActionDetails providePricing(OrderProvidersModule instance,
      OrderViewModel viewModel) {
    return Preconditions.checkNotNull(instance.providePostingNotifier(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActionDetails get() {
    return providePricing(module, viewModel.get());
  }
}
