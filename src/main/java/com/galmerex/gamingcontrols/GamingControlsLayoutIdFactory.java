/*
 * Exposes the int from GamingControlsLayoutModule.layoutId as an injectable Integer. The module is
 * held as a plain instance rather than behind a provider, since the value comes from calling one
 * of its methods.
 */
package com.galmerex.gamingcontrols;

import dagger.internal.Factory;

public final class GamingControlsLayoutIdFactory implements Factory<Integer> {
  private final GamingControlsLayoutModule binder;

  public GamingControlsLayoutIdFactory(GamingControlsLayoutModule binder) {
    this.binder = binder;
  }

  public static GamingControlsLayoutIdFactory create(GamingControlsLayoutModule binder) {
    return new GamingControlsLayoutIdFactory(binder);
  }

  /**
   * Static, so the id can be read from a module without a factory. It returns the primitive int,
   * which get boxes into an Integer.
   */
  public static int provideLayoutId(GamingControlsLayoutModule binder) {
    return binder.layoutId();
  }

  @Override
  public Integer get() {
    return provideLayoutId(binder);
  }
}
