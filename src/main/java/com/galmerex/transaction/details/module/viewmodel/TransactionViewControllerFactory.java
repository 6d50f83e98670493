/*
 * Wraps a TransactionDetailsView, obtained from its Provider, in a new
 * TransactionDetailsDecoratorList each time get is called.
 */
package com.galmerex.transaction.details.module.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionViewControllerFactory implements Factory<TransactionDetailsDecoratorList> {
  private final Provider<TransactionDetailsView> detailsViewProvider;

  public TransactionViewControllerFactory(Provider<TransactionDetailsView> detailsViewProvider) {
    this.detailsViewProvider = detailsViewProvider;
  }

  public static TransactionViewControllerFactory create(
      Provider<TransactionDetailsView> detailsViewProvider) {
    return new TransactionViewControllerFactory(detailsViewProvider);
  }

  /**
   * The view is the only input. Its type is the one TransactionViewModelFactory constructs from a
   * lifecycle owner, a context and transaction fields.
   */
  @Override
  public TransactionDetailsDecoratorList get() {
    return new TransactionDetailsDecoratorList(detailsViewProvider.get());
  }
}
