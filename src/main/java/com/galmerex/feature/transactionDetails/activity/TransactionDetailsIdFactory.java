/*
 * Supplies the int from TransactionDetailsModule.getLayoutId, boxed to Integer by get.
 */
package com.galmerex.feature.transactionDetails.activity;

import dagger.internal.Factory;

public final class TransactionDetailsIdFactory implements Factory<Integer> {
  private final TransactionDetailsModule module;

  public TransactionDetailsIdFactory(TransactionDetailsModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideTransactionId(module);
  }

  public static TransactionDetailsIdFactory create(TransactionDetailsModule module) {
    return new TransactionDetailsIdFactory(module);
  }

  public static int provideTransactionId(TransactionDetailsModule instance) {
    // No null check is needed because the value is primitive; the module alone decides the number
    // returned.
    return instance.getLayoutId();
  }
}
