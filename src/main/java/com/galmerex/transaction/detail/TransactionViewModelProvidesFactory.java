/*
 * Creates the TransactionDetailViewModel that the other TransactionDetailProvider factories in
 * this package take as input. It gathers a ViewModelProvider.Factory, the AppCompatActivity and
 * the Transaction from their Providers and hands them, with the module, to createViewModel. The
 * module instance is stored directly, while the three inputs are resolved on each get call.
 */
package com.galmerex.transaction.detail;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.data.model.wallet.Transaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionViewModelProvidesFactory implements Factory<TransactionDetailViewModel> {
  private final TransactionDetailProvider transactionDetailProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Transaction> transactionProvider;

  public TransactionViewModelProvidesFactory(TransactionDetailProvider transactionDetailProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<Transaction> transactionProvider) {
    this.transactionDetailProvider = transactionDetailProvider;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
    this.transactionProvider = transactionProvider;
  }

  public static TransactionViewModelProvidesFactory create(
      TransactionDetailProvider transactionDetailProvider, Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider, Provider<Transaction> transactionProvider) {
    return new TransactionViewModelProvidesFactory(transactionDetailProvider, factoryProvider, activityProvider, transactionProvider);
  }

  /**
   * A null from createViewModel is rejected by checkNotNull, which throws a NullPointerException
   * with the quoted message.
   */
  public static TransactionDetailViewModel provideTransactionDetailViewModel(
      TransactionDetailProvider transactionDetailProvider, ViewModelProvider.Factory factory,
      AppCompatActivity activity, Transaction transaction) {
    return Preconditions.checkNotNull(transactionDetailProvider.createViewModel(factory, activity, transaction), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The three providers are read in createViewModel's argument order: factory, then activity, then
   * transaction.
   */
  @Override
  public TransactionDetailViewModel get() {
    return provideTransactionDetailViewModel(transactionDetailProvider, factoryProvider.get(), activityProvider.get(), transactionProvider.get());
  }
}
