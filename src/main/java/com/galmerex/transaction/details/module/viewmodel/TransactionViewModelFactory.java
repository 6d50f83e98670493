/*
 * Constructs a TransactionDetailsView from a LifecycleOwner, a Context and the TransactionFields
 * of the transaction detail view model, all resolved from Providers when get is called.
 */
package com.galmerex.transaction.details.module.viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.transaction.detail.TransactionDetailViewModel.TransactionFields;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionViewModelFactory implements Factory<TransactionDetailsView> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the same TransactionFields type that TransactionNavigatorProvidesFactory extracts
   * from TransactionDetailViewModel.
   */
  private final Provider<TransactionFields> fieldsProvider;

  public TransactionViewModelFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<TransactionFields> fieldsProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.fieldsProvider = fieldsProvider;
  }

  public static TransactionViewModelFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<TransactionFields> fieldsProvider) {
    return new TransactionViewModelFactory(lifecycleOwnerProvider, contextProvider, fieldsProvider);
  }

  /**
   * The providers are read in constructor order (lifecycle owner, context, fields), and a new view
   * is returned on every call.
   */
  @Override
  public TransactionDetailsView get() {
    return new TransactionDetailsView(lifecycleOwnerProvider.get(), contextProvider.get(), fieldsProvider.get());
  }
}
