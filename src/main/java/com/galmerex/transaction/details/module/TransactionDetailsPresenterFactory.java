/*
 * Builds a TransactionsController from a ScreenViewCreator and a TransactionDetailsDecoratorList,
 * each supplied by a Provider.
 */
package com.galmerex.transaction.details.module;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.transaction.details.module.viewmodel.TransactionDetailsDecoratorList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionDetailsPresenterFactory implements Factory<TransactionsController> {
  private final Provider<ScreenViewCreator> repositoryProvider;

  /**
   * Despite its name, this provider yields a TransactionDetailsDecoratorList, the same type that
   * TransactionViewControllerFactory constructs from a TransactionDetailsView.
   */
  private final Provider<TransactionDetailsDecoratorList> viewModelFactoryProvider;

  public TransactionDetailsPresenterFactory(Provider<ScreenViewCreator> repositoryProvider,
      Provider<TransactionDetailsDecoratorList> viewModelFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static TransactionDetailsPresenterFactory create(
      Provider<ScreenViewCreator> repositoryProvider,
      Provider<TransactionDetailsDecoratorList> viewModelFactoryProvider) {
    return new TransactionDetailsPresenterFactory(repositoryProvider, viewModelFactoryProvider);
  }

  /**
   * Returns a new controller on each call, with the creator resolved before the decorator list.
   */
  @Override
  public TransactionsController get() {
    return new TransactionsController(repositoryProvider.get(), viewModelFactoryProvider.get());
  }
}
