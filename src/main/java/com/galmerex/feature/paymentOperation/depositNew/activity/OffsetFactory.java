/*
 * Exposes the config's getMenuId() result as an injectable Integer.
 */
package com.galmerex.feature.paymentOperation.depositNew.activity;

import dagger.internal.Factory;

public final class OffsetFactory implements Factory<Integer> {
  private final DepositNewActivityConfig module;

  public OffsetFactory(DepositNewActivityConfig module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideOffset(module);
  }

  public static OffsetFactory create(DepositNewActivityConfig module) {
    return new OffsetFactory(module);
  }

  public static int provideOffset(DepositNewActivityConfig instance) {
    // Nothing is cached here; each get() asks the config again and boxes the int.
    return instance.getMenuId();
  }
}
