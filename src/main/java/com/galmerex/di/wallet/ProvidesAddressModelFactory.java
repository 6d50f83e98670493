/*
 * Passes the stored TransactionsListProviders and a freshly resolved TransactionsListViewModel to
 * provideAddressModel. That method calls the module's getResultsHandler and returns the result as
 * the AddressModel. The static method can also be called directly with a module and a view model,
 * with no factory instance.
 */
package com.galmerex.di.wallet;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory supplies the AddressModel built by TransactionsListProviders from the TransactionsListViewModel.
 */
public final class ProvidesAddressModelFactory implements Factory<AddressModel> {
  private final TransactionsListProviders module;

  private final Provider<TransactionsListViewModel> provider;

  public ProvidesAddressModelFactory(TransactionsListProviders module, Provider<TransactionsListViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AddressModel provideAddressModel(TransactionsListProviders instance,
      TransactionsListViewModel activityComponent) {
    // The backing module method is getResultsHandler. A null return throws with the given message
    // instead of being injected.
    return Preconditions.checkNotNull(instance.getResultsHandler(activityComponent), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidesAddressModelFactory create(TransactionsListProviders module,
      Provider<TransactionsListViewModel> provider) {
    return new ProvidesAddressModelFactory(module, provider);
  }

  @Override
  public AddressModel get() {
    // The TransactionsListViewModel is resolved lazily on each get(), so this follows the provider's
    // scope.
    return provideAddressModel(module, provider.get());
  }
}
