/*
 * Wraps TransactionDetailsLayout as a Dagger Factory and returns the layout id from the stored
 * module instance.
 */
package com.galmerex.transaction.details.module;

import dagger.internal.Factory;

public final class TransactionDetailsLayoutFactory implements Factory<Integer> {
  private final TransactionDetailsLayout layout;

  public TransactionDetailsLayoutFactory(TransactionDetailsLayout layout) {
    this.layout = layout;
  }

  public static TransactionDetailsLayoutFactory create(TransactionDetailsLayout layout) {
    return new TransactionDetailsLayoutFactory(layout);
  }

  public static int provideLayoutId(TransactionDetailsLayout instance) {
    return instance.getLayoutId();
  }

  /**
   * The int from the module is boxed to Integer to satisfy Factory's type parameter.
   */
  @Override
  public Integer get() {
    return provideLayoutId(layout);
  }
}
