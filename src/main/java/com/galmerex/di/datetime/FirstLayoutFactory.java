/*
 * Turns a layout resource id from a Provider<Integer> into a ViewCreator through
 * FirstLayoutModule.createView, which builds a ResourceViewFactory. get unboxes the Integer to int
 * when it calls provideFirstLayout, so a null from the provider throws NullPointerException before
 * the module is reached.
 */
package com.galmerex.di.datetime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.galmerex.ui.bottomsheet.ViewCreator;

public final class FirstLayoutFactory implements Factory<ViewCreator> {
  private final FirstLayoutModule module;

  private final Provider<Integer> layoutResProvider;

  public FirstLayoutFactory(FirstLayoutModule module, Provider<Integer> layoutResProvider) {
    this.module = module;
    this.layoutResProvider = layoutResProvider;
  }

  @Override
  public ViewCreator get() {
    return provideFirstLayout(module, layoutResProvider.get());
  }

  public static ViewCreator provideFirstLayout(FirstLayoutModule instance, int layoutRes) {
    return Preconditions.checkNotNull(instance.createView(layoutRes), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirstLayoutFactory create(FirstLayoutModule module,
      Provider<Integer> layoutResProvider) {
    return new FirstLayoutFactory(module, layoutResProvider);
  }
}
