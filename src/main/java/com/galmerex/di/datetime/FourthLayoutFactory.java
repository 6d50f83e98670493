/*
 * Maps a layout resource id from its provider to a ScreenViewCreator through
 * FourthLayoutModule.createView, which yields a FragmentViewInflater. The Integer is unboxed to
 * int in get, so a null id fails with NullPointerException, and a null creator from the module
 * fails the same way with the fixed message.
 */
package com.galmerex.di.datetime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.galmerex.screen.fragment.ScreenViewCreator;

public final class FourthLayoutFactory implements Factory<ScreenViewCreator> {
  private final FourthLayoutModule module;

  private final Provider<Integer> layoutResProvider;

  public FourthLayoutFactory(FourthLayoutModule module, Provider<Integer> layoutResProvider) {
    this.module = module;
    this.layoutResProvider = layoutResProvider;
  }

  @Override
  public ScreenViewCreator get() {
    return provideFourthLayout(module, layoutResProvider.get());
  }

  public static ScreenViewCreator provideFourthLayout(FourthLayoutModule instance,
      int layoutRes) {
    return Preconditions.checkNotNull(instance.createView(layoutRes), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FourthLayoutFactory create(FourthLayoutModule module,
      Provider<Integer> layoutResProvider) {
    return new FourthLayoutFactory(module, layoutResProvider);
  }
}
