/*
 * Yields the TransactionFields object of a TransactionDetailViewModel by passing the view model,
 * fetched from its Provider, to getFields on the TransactionDetailProvider module.
 */
package com.galmerex.transaction.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionNavigatorProvidesFactory implements Factory<TransactionDetailViewModel.TransactionFields> {
  private final TransactionDetailProvider transactionDetailProvider;

  private final Provider<TransactionDetailViewModel> viewModelProvider;

  public TransactionNavigatorProvidesFactory(TransactionDetailProvider transactionDetailProvider,
      Provider<TransactionDetailViewModel> viewModelProvider) {
    this.transactionDetailProvider = transactionDetailProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static TransactionNavigatorProvidesFactory create(
      TransactionDetailProvider transactionDetailProvider,
      Provider<TransactionDetailViewModel> viewModelProvider) {
    return new TransactionNavigatorProvidesFactory(transactionDetailProvider, viewModelProvider);
  }

  /**
   * A null result from getFields is rejected by Dagger's Preconditions.checkNotNull, which throws
   * a NullPointerException with the quoted message. Null therefore never reaches consumers such as
   * TransactionViewModelFactory, which builds a view from these fields.
   */
  public static TransactionDetailViewModel.TransactionFields provideTransactionFields(
      TransactionDetailProvider transactionDetailProvider, TransactionDetailViewModel viewModel) {
    return Preconditions.checkNotNull(transactionDetailProvider.getFields(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The view model is resolved again on each call, before the module is consulted.
   */
  @Override
  public TransactionDetailViewModel.TransactionFields get() {
    return provideTransactionFields(transactionDetailProvider, viewModelProvider.get());
  }
}
