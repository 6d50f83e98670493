/*
 * Supplies an ActionDetails by passing the TransactionDetailViewModel from its Provider to
 * getDetailHandler on the TransactionDetailProvider module.
 */
package com.galmerex.transaction.detail;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionPresenterProvidesFactory implements Factory<ActionDetails> {
  private final TransactionDetailProvider transactionDetailProvider;

  private final Provider<TransactionDetailViewModel> viewModelProvider;

  public TransactionPresenterProvidesFactory(TransactionDetailProvider transactionDetailProvider,
      Provider<TransactionDetailViewModel> viewModelProvider) {
    this.transactionDetailProvider = transactionDetailProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static TransactionPresenterProvidesFactory create(
      TransactionDetailProvider transactionDetailProvider,
      Provider<TransactionDetailViewModel> viewModelProvider) {
    return new TransactionPresenterProvidesFactory(transactionDetailProvider, viewModelProvider);
  }

  /**
   * Static form of the provision, so code holding a module and a view model can get the
   * ActionDetails without a factory instance. A null from getDetailHandler makes checkNotNull
   * throw a NullPointerException with the quoted message.
   */
  public static ActionDetails provideActionDetails(
      TransactionDetailProvider transactionDetailProvider, TransactionDetailViewModel viewModel) {
    return Preconditions.checkNotNull(transactionDetailProvider.getDetailHandler(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every call pulls the view model again and repeats the lookup.
   */
  @Override
  public ActionDetails get() {
    return provideActionDetails(transactionDetailProvider, viewModelProvider.get());
  }
}
