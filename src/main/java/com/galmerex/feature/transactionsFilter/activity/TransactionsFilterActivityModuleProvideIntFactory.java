/*
 * Supplies the layout id from TransactionsFilterModule.getLayoutId, boxed to Integer to fit the
 * Factory contract.
 */
package com.galmerex.feature.transactionsFilter.activity;

import dagger.internal.Factory;

public final class TransactionsFilterActivityModuleProvideIntFactory implements Factory<Integer> {
  private final TransactionsFilterModule module;

  public TransactionsFilterActivityModuleProvideIntFactory(TransactionsFilterModule module) {
    this.module = module;
  }

  public static TransactionsFilterActivityModuleProvideIntFactory create(
      TransactionsFilterModule module) {
    return new TransactionsFilterActivityModuleProvideIntFactory(module);
  }

  /**
   * Returns the primitive int as is. It needs no null check because an int cannot be null, unlike
   * the object-typed providers beside it.
   */
  public static int provideLayoutId(TransactionsFilterModule module) {
    return module.getLayoutId();
  }

  @Override
  public Integer get() {
    return provideLayoutId(module);
  }


}
