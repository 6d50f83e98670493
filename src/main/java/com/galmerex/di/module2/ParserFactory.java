/*
 * Supplies an ActionDetails by passing a TransactionsListVM to
 * FilterViewModelProvider.provideUpdateHandler. get() takes the view model from its provider and
 * then calls the static provideParser, which callers can also use directly with both inputs.
 */
package com.galmerex.di.module2;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParserFactory implements Factory<ActionDetails> {
  private final FilterViewModelProvider module;

  private final Provider<TransactionsListVM> viewModelHolderProvider;

  public ParserFactory(FilterViewModelProvider module,
      Provider<TransactionsListVM> viewModelHolderProvider) {
    this.module = module;
    this.viewModelHolderProvider = viewModelHolderProvider;
  }

  public static ActionDetails provideParser(FilterViewModelProvider module,
      TransactionsListVM viewModelHolder) {
    // checkNotNull throws a NullPointerException with this message if provideUpdateHandler returns
    // null.
    return Preconditions.checkNotNull(module.provideUpdateHandler(viewModelHolder), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParserFactory create(FilterViewModelProvider module,
      Provider<TransactionsListVM> viewModelHolderProvider) {
    return new ParserFactory(module, viewModelHolderProvider);
  }

  @Override
  public ActionDetails get() {
    // No instance is kept, so every call asks the provider again and calls provideUpdateHandler
    // again.
    return provideParser(module, this.viewModelHolderProvider.get());
  }
}
