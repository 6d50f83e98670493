/*
 * Supplies a SplitDetailsFragment taken from SplitDetailsModule.provideDependencies, which takes
 * no arguments, so the module is this factory's only input.
 */
package com.galmerex.feature.splitDetails.activity;

import com.galmerex.splitDetails.fragment.SplitDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplitDetailsProvideFactory implements Factory<SplitDetailsFragment> {
  private final SplitDetailsModule module;

  public SplitDetailsProvideFactory(SplitDetailsModule module) {
    this.module = module;
  }

  @Override
  public SplitDetailsFragment get() {
    return provideSplitDetailsObject(module);
  }

  public static SplitDetailsProvideFactory create(SplitDetailsModule module) {
    return new SplitDetailsProvideFactory(module);
  }

  public static SplitDetailsFragment provideSplitDetailsObject(SplitDetailsModule instance) {
    // checkNotNull turns a null from the module into an immediate NullPointerException carrying
    // this message, instead of passing null on to the injection site.
    return Preconditions.checkNotNull(instance.provideDependencies(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
