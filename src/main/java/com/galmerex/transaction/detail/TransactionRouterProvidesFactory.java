/*
 * Obtains the TransactionActions of a TransactionDetailViewModel through getActions on the
 * TransactionDetailProvider module, with the view model resolved from a Provider.
 */
package com.galmerex.transaction.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionRouterProvidesFactory implements Factory<TransactionDetailViewModel.TransactionActions> {
  private final TransactionDetailProvider transactionDetailProvider;

  private final Provider<TransactionDetailViewModel> viewModelProvider;

  public TransactionRouterProvidesFactory(TransactionDetailProvider transactionDetailProvider,
      Provider<TransactionDetailViewModel> viewModelProvider) {
    this.transactionDetailProvider = transactionDetailProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static TransactionRouterProvidesFactory create(
      TransactionDetailProvider transactionDetailProvider,
      Provider<TransactionDetailViewModel> viewModelProvider) {
    return new TransactionRouterProvidesFactory(transactionDetailProvider, viewModelProvider);
  }

  /**
   * If getActions returns null, Preconditions.checkNotNull throws a NullPointerException with the
   * quoted message. The failure therefore surfaces where the binding is provided, not later when
   * an action is used.
   */
  public static TransactionDetailViewModel.TransactionActions provideTransactionActions(
      TransactionDetailProvider transactionDetailProvider, TransactionDetailViewModel viewModel) {
    return Preconditions.checkNotNull(transactionDetailProvider.getActions(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * No result is cached: each call repeats the view model lookup and the module call.
   */
  @Override
  public TransactionDetailViewModel.TransactionActions get() {
    return provideTransactionActions(transactionDetailProvider, viewModelProvider.get());
  }
}
