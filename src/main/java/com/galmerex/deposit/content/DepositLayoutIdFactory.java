/*
 * Supplies the deposit screen's layout resource id to Dagger. Each get() call passes the held
 * DepositLayoutProvider to the static provideLayoutId, which returns that module's layoutId().
 */
package com.galmerex.deposit.content;

import dagger.internal.Factory;

public final class DepositLayoutIdFactory implements Factory<Integer> {
  private final DepositLayoutProvider provider;

  public DepositLayoutIdFactory(DepositLayoutProvider provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    return provideLayoutId(provider);
  }

  public static DepositLayoutIdFactory create(DepositLayoutProvider provider) {
    return new DepositLayoutIdFactory(provider);
  }

  public static int provideLayoutId(DepositLayoutProvider instance) {
    return instance.layoutId();
  }
}
