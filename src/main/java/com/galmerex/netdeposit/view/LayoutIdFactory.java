/*
 * Exposes the layout id from LayoutModule as a boxed Integer: the static provideLayoutId returns
 * the raw int, and get() boxes it through autoboxing.
 */
package com.galmerex.netdeposit.view;

import dagger.internal.Factory;

public final class LayoutIdFactory implements Factory<Integer> {

  private final LayoutModule module;

  public LayoutIdFactory(LayoutModule module) {
    this.module = module;
  }

  public static LayoutIdFactory create(LayoutModule module) {
    return new LayoutIdFactory(module);
  }

  public static int provideLayoutId(LayoutModule instance) {
    return instance.provideLayoutId();
  }

  @Override
  public Integer get() {
    return provideLayoutId(module);
  }
}
