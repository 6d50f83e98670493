/*
 * Builds a TransactionsListDecorator by calling its constructor with a LifecycleOwner, a
 * TransactionListContract.TransactionListView, a TransactionListAdapter and a Context, each taken
 * from its own provider. The view and adapter types are the ones that StoreFactory and
 * NavigatorFactory return. ControllerFactory in turn takes the decorator this class builds.
 */
package com.galmerex.di.viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.h.f0.b.b.store.TransactionListAdapter;
import com.galmerex.h.f0.b.b.store.TransactionListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<TransactionsListDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Supplies a TransactionListView, the type that StoreFactory returns, as the constructor's
   * second argument.
   */
  private final Provider<TransactionListContract.TransactionListView> coordinatorProvider;

  /**
   * Supplies a TransactionListAdapter, the type that NavigatorFactory returns, as the
   * constructor's third argument.
   */
  private final Provider<TransactionListAdapter> navigatorProvider;

  private final Provider<Context> contextProvider;

  public PresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<TransactionListContract.TransactionListView> coordinatorProvider,
      Provider<TransactionListAdapter> navigatorProvider, Provider<Context> contextProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
  }

  public static PresenterFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<TransactionListContract.TransactionListView> coordinatorProvider,
      Provider<TransactionListAdapter> navigatorProvider, Provider<Context> contextProvider) {
    return new PresenterFactory(lifecycleOwnerProvider, coordinatorProvider, navigatorProvider, contextProvider);
  }

  @Override
  public TransactionsListDecorator get() {
    // Each call creates a new decorator and does no null check. The four providers are called left
    // to right, in constructor parameter order.
    return new TransactionsListDecorator(lifecycleOwnerProvider.get(), coordinatorProvider.get(), navigatorProvider.get(), contextProvider.get());
  }
}
