/*
 * Feeds a layout id from its provider through ThirdLayoutModule.createView to get a
 * ScreenViewCreator, with a FragmentViewInflater underneath. It matches FourthLayoutFactory in
 * result type and behavior and differs only in which module it calls. A null id fails at unboxing
 * in get, and a null module result fails the null check.
 */
package com.galmerex.di.datetime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.galmerex.screen.fragment.ScreenViewCreator;

public final class ThirdLayoutFactory implements Factory<ScreenViewCreator> {
  private final ThirdLayoutModule module;

  private final Provider<Integer> layoutResProvider;

  public ThirdLayoutFactory(ThirdLayoutModule module, Provider<Integer> layoutResProvider) {
    this.module = module;
    this.layoutResProvider = layoutResProvider;
  }

  @Override
  public ScreenViewCreator get() {
    return provideThirdLayout(module, layoutResProvider.get());
  }

  public static ScreenViewCreator provideThirdLayout(ThirdLayoutModule instance,
      int layoutRes) {
    return Preconditions.checkNotNull(instance.createView(layoutRes), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ThirdLayoutFactory create(ThirdLayoutModule module,
      Provider<Integer> layoutResProvider) {
    return new ThirdLayoutFactory(module, layoutResProvider);
  }
}
