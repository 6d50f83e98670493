/*
 * Supplies the buy order layout resource id as a boxed Integer; get() delegates to the static
 * provideLayoutId, which reads it from the held LayoutProvider.
 */
package com.galmerex.feature.buyOrder.content;

import dagger.internal.Factory;

public final class LayoutIdFactory implements Factory<Integer> {
  private final LayoutProvider module;

  public LayoutIdFactory(LayoutProvider module) {
    this.module = module;
  }

  public static LayoutIdFactory create(LayoutProvider module) {
    return new LayoutIdFactory(module);
  }

  public static int provideLayoutId(LayoutProvider instance) {
    return instance.layoutId();
  }

  @Override
  public Integer get() {
    return provideLayoutId(module);
  }
}
