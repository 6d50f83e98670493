/*
 * Adapts the DepositMethodLayout module to Dagger's Factory interface. Each get call asks the
 * module for its layout id and boxes it as an Integer.
 */
package com.galmerex.depositmethod.presentation;

import dagger.internal.Factory;

public final class DepositMethodLayoutIdFactory implements Factory<Integer> {
  private final DepositMethodLayout module;

  public DepositMethodLayoutIdFactory(DepositMethodLayout module) {
    this.module = module;
  }

  public static DepositMethodLayoutIdFactory create(DepositMethodLayout module) {
    return new DepositMethodLayoutIdFactory(module);
  }

  /**
   * The static form lets a caller that already holds a module read the id without building a
   * factory.
   */
  public static int provideLayoutId(DepositMethodLayout instance) {
    return instance.getLayoutId();
  }

  @Override
  public Integer get() {
    return provideLayoutId(module);
  }
}
