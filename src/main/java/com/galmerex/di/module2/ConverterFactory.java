/*
 * Supplies a DepositRouter by passing a TransactionsListVM to
 * FilterViewModelProvider.provideDisplayHandler. get() takes the view model from its provider and
 * then calls the static provideConverter, which also accepts both inputs directly.
 */
package com.galmerex.di.module2;

import com.galmerex.f.a.lifecycle.DepositRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConverterFactory implements Factory<DepositRouter> {
  private final FilterViewModelProvider module;

  private final Provider<TransactionsListVM> viewModelHolderProvider;

  public ConverterFactory(FilterViewModelProvider module,
      Provider<TransactionsListVM> viewModelHolderProvider) {
    this.module = module;
    this.viewModelHolderProvider = viewModelHolderProvider;
  }

  public static DepositRouter provideConverter(FilterViewModelProvider module,
      TransactionsListVM viewModelHolder) {
    // A null from provideDisplayHandler is rejected here with a NullPointerException that carries
    // this message.
    return Preconditions.checkNotNull(module.provideDisplayHandler(viewModelHolder), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConverterFactory create(FilterViewModelProvider module,
      Provider<TransactionsListVM> viewModelHolderProvider) {
    return new ConverterFactory(module, viewModelHolderProvider);
  }

  @Override
  public DepositRouter get() {
    // Nothing is cached, so each call repeats the provider lookup and provideDisplayHandler.
    return provideConverter(module, this.viewModelHolderProvider.get());
  }
}
