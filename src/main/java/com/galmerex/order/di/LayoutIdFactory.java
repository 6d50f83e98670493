/*
 * Dagger factory that supplies the layout id held by a LayoutProvider module; get() boxes the int
 * into an Integer.
 */
package com.galmerex.order.di;

import dagger.internal.Factory;

public final class LayoutIdFactory implements Factory<Integer> {
  private final LayoutProvider module;

  public LayoutIdFactory(LayoutProvider module) {
    this.module = module;
  }

  public static LayoutIdFactory create(LayoutProvider module) {
    return new LayoutIdFactory(module);
  }

  /**
   * Static so that generated code can read the id from a module instance without building a
   * factory.
   */
  public static int provideLayoutId(LayoutProvider instance) {
    return instance.getLayoutId();
  }

  @Override

  public Integer get() {
    return provideLayoutId(module);
  }
}
