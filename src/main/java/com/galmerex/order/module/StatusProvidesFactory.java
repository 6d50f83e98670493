/*
 * Maps an OrderViewModel to its Posting through OrderProvidersModule.providePosting; get() pulls
 * the view model and delegates to provideStatus.
 */
package com.galmerex.order.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatusProvidesFactory implements Factory<OrderViewModel.Posting> {
  private final OrderProvidersModule module;

  private final Provider<OrderViewModel> viewModel;

  public StatusProvidesFactory(OrderProvidersModule module, Provider<OrderViewModel> viewModel) {
    this.module = module;
    this.viewModel = viewModel;
  }

  public static StatusProvidesFactory create(OrderProvidersModule module,
      Provider<OrderViewModel> viewModel) {
    return new StatusProvidesFactory(module, viewModel);
  }

  public static OrderViewModel.Posting provideStatus(OrderProvidersModule instance, OrderViewModel viewModel) {
    // checkNotNull throws NullPointerException with this message if providePosting returns null,
    // so a missing Posting fails at injection time.
    return Preconditions.checkNotNull(instance.providePosting(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderViewModel.Posting get() {
    return provideStatus(module, viewModel.get());
  }
}
