/*
 * Dagger factory exposing LayoutProvider's layout int as an Integer; get() delegates to the static
 * provideLayoutResId, which calls layoutResId on the stored module instance.
 */
package com.galmerex.h.orders.history;

import dagger.internal.Factory;

public final class LayoutResIdFactory implements Factory<Integer> {
  private final LayoutProvider module;

  public LayoutResIdFactory(LayoutProvider module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideLayoutResId(module);
  }

  public static LayoutResIdFactory create(LayoutProvider module) {
    return new LayoutResIdFactory(module);
  }

  public static int provideLayoutResId(LayoutProvider instance) {
    return instance.layoutResId();
  }
}
