/*
 * Hands out the FaqFragment produced by GamingControlsModule.provideComponent, which calls
 * FaqFragment.Companion.newInstance on each request. The static provideComponent wraps that module
 * method and throws a NullPointerException with a fixed message if it returns null.
 */
package com.galmerex.feature.gamingControls.activity;

import com.galmerex.gamingcontrols.FaqFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GamingControlsComponentFactory implements Factory<FaqFragment> {
  private final GamingControlsModule module;

  public GamingControlsComponentFactory(GamingControlsModule module) {
    this.module = module;
  }

  public static GamingControlsComponentFactory create(GamingControlsModule module) {
    return new GamingControlsComponentFactory(module);
  }

  public static FaqFragment provideComponent(GamingControlsModule instance) {
    return Preconditions.checkNotNull(instance.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FaqFragment get() {
    return provideComponent(module);
  }
}
