/*
 * Adapts a TransactionsFilterLayout module to Factory<Integer>. get() goes through the static
 * resolveLayoutId, which calls getLayoutId on the module and boxes the int it returns.
 */
package com.galmerex.transactions.filter.di;

import dagger.internal.Factory;

public final class TransactionsFilterLayoutFactory implements Factory<Integer> {
  private final TransactionsFilterLayout module;

  public TransactionsFilterLayoutFactory(TransactionsFilterLayout module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return resolveLayoutId(module);
  }

  public static TransactionsFilterLayoutFactory create(TransactionsFilterLayout module) {
    return new TransactionsFilterLayoutFactory(module);
  }

  public static int resolveLayoutId(TransactionsFilterLayout instance) {
    return instance.getLayoutId();
  }
}
