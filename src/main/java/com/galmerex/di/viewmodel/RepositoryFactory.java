/*
 * Builds a FilterReactor by calling its constructor with a Listener<ResultDispatcher> and a
 * TransactionListContract.TransactionFilterListener, the latter being the type CacheFactory
 * returns. ControllerFactory takes the FilterReactor as its second input.
 */
package com.galmerex.di.viewmodel;

import com.galmerex.callback.Listener;
import com.galmerex.screen.fragment.result.ResultDispatcher;
import com.galmerex.h.f0.b.b.store.TransactionListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<FilterReactor> {
  private final Provider<Listener<ResultDispatcher>> repositoryProvider;

  private final Provider<TransactionListContract.TransactionFilterListener> storeProvider;

  public RepositoryFactory(Provider<Listener<ResultDispatcher>> repositoryProvider,
      Provider<TransactionListContract.TransactionFilterListener> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  public static RepositoryFactory create(Provider<Listener<ResultDispatcher>> repositoryProvider,
      Provider<TransactionListContract.TransactionFilterListener> storeProvider) {
    return new RepositoryFactory(repositoryProvider, storeProvider);
  }

  @Override
  public FilterReactor get() {
    // Each call constructs a new FilterReactor. The listener provider is called before the filter
    // listener provider, and neither result is checked for null.
    return new FilterReactor(repositoryProvider.get(), storeProvider.get());
  }
}
