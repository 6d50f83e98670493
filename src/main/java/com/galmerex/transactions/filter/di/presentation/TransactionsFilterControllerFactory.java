/*
 * Builds a TransactionsFilterRouter from a LifecycleOwner, the AppCompatActivity and the
 * FilterResults supplied by TransactionsFilterRangeFactory. The router becomes the third
 * constructor argument of the TransactionsFilterPresenter.
 */
package com.galmerex.transactions.filter.di.presentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.transactions.filter.di.binding.TransactionsFilterViewModel.FilterResults;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsFilterControllerFactory implements Factory<TransactionsFilterRouter> {
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<FilterResults> resultsProvider;

  public TransactionsFilterControllerFactory(
      Provider<LifecycleOwner> ownerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<FilterResults> resultsProvider) {
    this.ownerProvider = ownerProvider;
    this.activityProvider = activityProvider;
    this.resultsProvider = resultsProvider;
  }

  @Override
  public TransactionsFilterRouter get() {
    // A fresh router is created on every call. The three providers are queried left to right,
    // owner first, then activity, then results.
    return new TransactionsFilterRouter(
        ownerProvider.get(), activityProvider.get(), resultsProvider.get());
  }

  public static TransactionsFilterControllerFactory create(
      Provider<LifecycleOwner> ownerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<FilterResults> resultsProvider) {
    return new TransactionsFilterControllerFactory(ownerProvider, activityProvider, resultsProvider);
  }
}
