/*
 * Provides OrderViewModel.AmountCallbacks from OrderProvidersModule.provideAmountCallbacks, given
 * the OrderViewModel fetched on each get(). The module instance is fixed at construction, while
 * the view model comes fresh from its provider on every call.
 */
package com.galmerex.order.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationProvidesFactory implements Factory<OrderViewModel.AmountCallbacks> {
  private final OrderProvidersModule module;

  private final Provider<OrderViewModel> viewModel;

  public ValidationProvidesFactory(OrderProvidersModule module,
      Provider<OrderViewModel> viewModel) {
    this.module = module;
    this.viewModel = viewModel;
  }

  public static ValidationProvidesFactory create(OrderProvidersModule module,
      Provider<OrderViewModel> viewModel) {
    return new ValidationProvidesFactory(module, viewModel);
  }

  public static OrderViewModel.AmountCallbacks provideValidation(OrderProvidersModule instance,
      OrderViewModel viewModel) {
    // Non-null is enforced here: a null from the module becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideAmountCallbacks(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderViewModel.AmountCallbacks get() {
    return provideValidation(module, viewModel.get());
  }
}
