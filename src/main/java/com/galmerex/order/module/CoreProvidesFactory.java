/*
 * Turns an OrderViewModel into its Dispatcher through OrderProvidersModule.provideDispatcher; each
 * get() pulls a view model from the provider, then delegates to provideCore.
 */
package com.galmerex.order.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreProvidesFactory implements Factory<OrderViewModel.Dispatcher> {
  private final OrderProvidersModule module;

  private final Provider<OrderViewModel> viewModel;

  public CoreProvidesFactory(OrderProvidersModule module, Provider<OrderViewModel> viewModel) {
    this.module = module;
    this.viewModel = viewModel;
  }

  public static CoreProvidesFactory create(OrderProvidersModule module,
      Provider<OrderViewModel> viewModel) {
    return new CoreProvidesFactory(module, viewModel);
  }

  public static OrderViewModel.Dispatcher provideCore(OrderProvidersModule instance, OrderViewModel viewModel) {
    // A null from provideDispatcher becomes an immediate NullPointerException with this message,
    // so consumers of the Dispatcher may assume a non-null value.
    return Preconditions.checkNotNull(instance.provideDispatcher(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderViewModel.Dispatcher get() {
    return provideCore(module, viewModel.get());
  }
}
