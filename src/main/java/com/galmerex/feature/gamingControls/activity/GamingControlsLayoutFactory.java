/*
 * Exposes GamingControlsModule's layout resource id as an Integer. provideLayoutId returns the
 * module's primitive int and get() autoboxes it. A primitive cannot be null, so no null check is
 * applied.
 */
package com.galmerex.feature.gamingControls.activity;

import dagger.internal.Factory;

public final class GamingControlsLayoutFactory implements Factory<Integer> {
  private final GamingControlsModule module;

  public GamingControlsLayoutFactory(GamingControlsModule module) {
    this.module = module;
  }

  public static GamingControlsLayoutFactory create(GamingControlsModule module) {
    return new GamingControlsLayoutFactory(module);
  }

  public static int provideLayoutId(GamingControlsModule instance) {
    return instance.provideLayoutId();
  }

  @Override
  public Integer get() {
    return provideLayoutId(module);
  }
}
