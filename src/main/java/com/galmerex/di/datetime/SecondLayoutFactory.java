/*
 * Resolves a layout id from its Provider<Integer> and hands it to SecondLayoutModule.createView,
 * producing a DialogViewCreator backed by DialogLayoutViewFactory. Unboxing the id in get means a
 * null provider value throws NullPointerException, and a null from the module throws with the
 * fixed message.
 */
package com.galmerex.di.datetime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.galmerex.ui.dialog.DialogViewCreator;

public final class SecondLayoutFactory implements Factory<DialogViewCreator> {
  private final SecondLayoutModule module;

  private final Provider<Integer> layoutResProvider;

  public SecondLayoutFactory(SecondLayoutModule module, Provider<Integer> layoutResProvider) {
    this.module = module;
    this.layoutResProvider = layoutResProvider;
  }

  @Override
  public DialogViewCreator get() {
    return provideSecondLayout(module, layoutResProvider.get());
  }

  public static DialogViewCreator provideSecondLayout(SecondLayoutModule instance,
      int layoutRes) {
    return Preconditions.checkNotNull(instance.createView(layoutRes), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecondLayoutFactory create(SecondLayoutModule module,
      Provider<Integer> layoutResProvider) {
    return new SecondLayoutFactory(module, layoutResProvider);
  }
}
