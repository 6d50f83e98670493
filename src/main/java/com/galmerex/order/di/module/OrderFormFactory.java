/*
 * Dagger factory that yields an AddressModel built from a ContentViewModel. Each get() fetches a
 * view model from its provider and passes it to the module's getSharesBinding. A null result is
 * rejected with a NullPointerException.
 */
package com.galmerex.order.di.module;

import com.galmerex.f.a.invocation.AddressModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderFormFactory implements Factory<AddressModel> {
  private final ContentViewModelFactory module;

  private final Provider<ContentViewModel> viewModelProvider;

  public OrderFormFactory(ContentViewModelFactory module,
      Provider<ContentViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static AddressModel provideOrderForm(ContentViewModelFactory instance,
      ContentViewModel viewModel) {
    // Dagger's checkNotNull turns a null from getSharesBinding into a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.getSharesBinding(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderFormFactory create(ContentViewModelFactory module,
      Provider<ContentViewModel> viewModelProvider) {
    return new OrderFormFactory(module, viewModelProvider);
  }

  @Override
  public AddressModel get() {
    return provideOrderForm(module, viewModelProvider.get());
  }
}
