/*
 * Supplies a TransactionsFilterFragment taken from TransactionsFilterModule.getFilterComponent
 * each time get is called. The module passed in at construction is the only state it keeps.
 */
package com.galmerex.feature.transactionsFilter.activity;

import com.galmerex.transactions.filter.di.TransactionsFilterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionsFilterActivityModuleProvideActivityFactory implements Factory<TransactionsFilterFragment> {
  private final TransactionsFilterModule module;

  public TransactionsFilterActivityModuleProvideActivityFactory(TransactionsFilterModule module) {
    this.module = module;
  }

  public static TransactionsFilterActivityModuleProvideActivityFactory create(
      TransactionsFilterModule module) {
    return new TransactionsFilterActivityModuleProvideActivityFactory(module);
  }

  /**
   * Asks the module for the fragment and passes the result through Preconditions.checkNotNull. A
   * null result therefore throws a NullPointerException with this message instead of reaching the
   * injection site.
   */
  public static TransactionsFilterFragment provideActivity(TransactionsFilterModule module) {
    TransactionsFilterFragment provideActivity = module.getFilterComponent();
    return Preconditions.checkNotNull(provideActivity, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TransactionsFilterFragment get() {
    return provideActivity(module);
  }


}
