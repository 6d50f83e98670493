/*
 * Turns the TransactionDetailViewModel into a DepositRouter by calling getResultHandler on the
 * TransactionDetailProvider module. The module object is held directly, while the view model comes
 * from a Provider, so each get resolves the view model first and then asks the module.
 */
package com.galmerex.transaction.detail;

import com.galmerex.f.a.lifecycle.DepositRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionDetailsProvidesFactory implements Factory<DepositRouter> {
  private final TransactionDetailProvider transactionDetailProvider;

  private final Provider<TransactionDetailViewModel> viewModelProvider;

  public TransactionDetailsProvidesFactory(TransactionDetailProvider transactionDetailProvider,
      Provider<TransactionDetailViewModel> viewModelProvider) {
    this.transactionDetailProvider = transactionDetailProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
   * returns null, so a null router fails here at provision time.
   */
  public static DepositRouter provideDepositRouter(
      TransactionDetailProvider transactionDetailProvider, TransactionDetailViewModel viewModel) {
    return Preconditions.checkNotNull(transactionDetailProvider.getResultHandler(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransactionDetailsProvidesFactory create(
      TransactionDetailProvider transactionDetailProvider,
      Provider<TransactionDetailViewModel> viewModelProvider) {
    return new TransactionDetailsProvidesFactory(transactionDetailProvider, viewModelProvider);
  }

  @Override
  public DepositRouter get() {
    return provideDepositRouter(transactionDetailProvider, viewModelProvider.get());
  }
}
