/*
 * Builds a TransactionsFilterDecorator from a LifecycleOwner and the FilterOutputs of the filter
 * view model. The decorator is the first constructor argument of the TransactionsFilterPresenter.
 */
package com.galmerex.transactions.filter.di.presentation;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.transactions.filter.di.binding.TransactionsFilterViewModel.FilterOutputs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsFilterViewModelFactory implements Factory<TransactionsFilterDecorator> {
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<FilterOutputs> outputsProvider;

  public TransactionsFilterViewModelFactory(
      Provider<LifecycleOwner> ownerProvider,
      Provider<FilterOutputs> outputsProvider) {
    this.ownerProvider = ownerProvider;
    this.outputsProvider = outputsProvider;
  }

  @Override
  public TransactionsFilterDecorator get() {
    // A new decorator is constructed on each call, with the owner fetched before the outputs and
    // nothing reused between calls.
    return new TransactionsFilterDecorator(ownerProvider.get(), outputsProvider.get());
  }

  public static TransactionsFilterViewModelFactory create(
      Provider<LifecycleOwner> ownerProvider,
      Provider<FilterOutputs> outputsProvider) {
    return new TransactionsFilterViewModelFactory(ownerProvider, outputsProvider);
  }
}
