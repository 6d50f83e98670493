/*
 * Exposes MarketsLayoutModule.layoutId as an injectable Integer, reading it from the held module
 * instance.
 */
package com.galmerex.markets2;

import dagger.internal.Factory;

public final class MarketsLayoutIdFactory implements Factory<Integer> {
  private final MarketsLayoutModule binder;

  public MarketsLayoutIdFactory(MarketsLayoutModule binder) {
    this.binder = binder;
  }

  public static MarketsLayoutIdFactory create(MarketsLayoutModule binder) {
    return new MarketsLayoutIdFactory(binder);
  }

  /**
   * Static access to the same id. get boxes the returned int into an Integer.
   */
  public static int provideLayoutId(MarketsLayoutModule binder) {
    return binder.layoutId();
  }

  @Override
  public Integer get() {
    return provideLayoutId(binder);
  }
}
