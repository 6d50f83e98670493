/*
 * Builds the TransactionsFilterScreen by pairing a ScreenViewCreator with a
 * TransactionsFilterPresenter. That presenter is the one TransactionsFilterRouterFactory assembles
 * from a decorator, a reactor and a router.
 */
package com.galmerex.transactions.filter.di;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.transactions.filter.di.presentation.TransactionsFilterPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsFilterPresenterFactory implements Factory<TransactionsFilterScreen> {
  private final Provider<ScreenViewCreator> dataSourceProvider;

  private final Provider<TransactionsFilterPresenter> presenterProvider;

  public TransactionsFilterPresenterFactory(
      Provider<ScreenViewCreator> dataSourceProvider,
      Provider<TransactionsFilterPresenter> presenterProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TransactionsFilterScreen get() {
    // A new screen is created on every call, and both providers are queried again in argument
    // order, ScreenViewCreator first.
    return new TransactionsFilterScreen(dataSourceProvider.get(), presenterProvider.get());
  }

  public static TransactionsFilterPresenterFactory create(
      Provider<ScreenViewCreator> dataSourceProvider,
      Provider<TransactionsFilterPresenter> presenterProvider) {
    return new TransactionsFilterPresenterFactory(dataSourceProvider, presenterProvider);
  }
}
