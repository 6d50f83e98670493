/*
 * Turns the config's getLayoutId() value into an injectable Integer.
 */
package com.galmerex.feature.paymentOperation.depositNew.activity;

import dagger.internal.Factory;

public final class CountLimitFactory implements Factory<Integer> {
  private final DepositNewActivityConfig module;

  public CountLimitFactory(DepositNewActivityConfig module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideCountLimit(module);
  }

  public static CountLimitFactory create(DepositNewActivityConfig module) {
    return new CountLimitFactory(module);
  }

  public static int provideCountLimit(DepositNewActivityConfig instance) {
    // The int is boxed to Integer when get() returns it. A primitive cannot be null, so no null
    // check is needed here, unlike the object-valued providers beside it.
    return instance.getLayoutId();
  }
}
