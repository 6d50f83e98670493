/*
 * Produces an AddressModel by passing the TransactionDetailViewModel, taken from its Provider, to
 * getDetailResultHandler on the TransactionDetailProvider module.
 */
package com.galmerex.transaction.detail;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionProvidesFactory implements Factory<AddressModel> {
  private final TransactionDetailProvider transactionDetailProvider;

  private final Provider<TransactionDetailViewModel> viewModelProvider;

  public TransactionProvidesFactory(TransactionDetailProvider transactionDetailProvider,
      Provider<TransactionDetailViewModel> viewModelProvider) {
    this.transactionDetailProvider = transactionDetailProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * The module result goes through checkNotNull, which throws a NullPointerException with the
   * quoted message if it is null, because this binding is not declared nullable.
   */
  public static AddressModel provideAddressModel(
      TransactionDetailProvider transactionDetailProvider, TransactionDetailViewModel viewModel) {
    return Preconditions.checkNotNull(transactionDetailProvider.getDetailResultHandler(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransactionProvidesFactory create(
      TransactionDetailProvider transactionDetailProvider,
      Provider<TransactionDetailViewModel> viewModelProvider) {
    return new TransactionProvidesFactory(transactionDetailProvider, viewModelProvider);
  }

  /**
   * The view model is resolved on each call, then handed to the static method above together with
   * the stored module.
   */
  @Override
  public AddressModel get() {
    return provideAddressModel(transactionDetailProvider, viewModelProvider.get());
  }
}
