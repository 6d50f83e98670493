/*
 * Supplies an AddressModel by passing a TransactionsListVM to
 * FilterViewModelProvider.provideRequestHandler. get() takes the view model from its provider and
 * then calls the static provideClient, which also accepts both inputs directly.
 */
package com.galmerex.di.module2;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientFactory implements Factory<AddressModel> {
  private final FilterViewModelProvider module;

  private final Provider<TransactionsListVM> viewModelHolderProvider;

  public ClientFactory(FilterViewModelProvider module,
      Provider<TransactionsListVM> viewModelHolderProvider) {
    this.module = module;
    this.viewModelHolderProvider = viewModelHolderProvider;
  }

  public static AddressModel provideClient(FilterViewModelProvider module,
      TransactionsListVM viewModelHolder) {
    // A null from provideRequestHandler becomes a NullPointerException with this message instead
    // of a null dependency.
    return Preconditions.checkNotNull(module.provideRequestHandler(viewModelHolder), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientFactory create(FilterViewModelProvider module,
      Provider<TransactionsListVM> viewModelHolderProvider) {
    return new ClientFactory(module, viewModelHolderProvider);
  }

  @Override
  public AddressModel get() {
    // Nothing is stored here, so each call repeats both the provider lookup and
    // provideRequestHandler.
    return provideClient(module, this.viewModelHolderProvider.get());
  }
}
