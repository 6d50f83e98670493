/*
 * Dagger factory that yields an ActionDetails derived from a ContentViewModel. Each get() resolves
 * a view model from its provider and passes it to the module's getFeeBinding. A null result is
 * rejected with a NullPointerException.
 */
package com.galmerex.order.di.module;

import com.galmerex.f.a.message.ActionDetails;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderValidatorFactory implements Factory<ActionDetails> {
  private final ContentViewModelFactory module;

  private final Provider<ContentViewModel> viewModelProvider;

  public OrderValidatorFactory(ContentViewModelFactory module,
      Provider<ContentViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static ActionDetails provideOrderValidator(ContentViewModelFactory instance,
      ContentViewModel viewModel) {
    // Dagger's checkNotNull turns a null from getFeeBinding into a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.getFeeBinding(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderValidatorFactory create(ContentViewModelFactory module,
      Provider<ContentViewModel> viewModelProvider) {
    return new OrderValidatorFactory(module, viewModelProvider);
  }

  @Override
  public ActionDetails get() {
    return provideOrderValidator(module, viewModelProvider.get());
  }
}
