/*
 * Supplies TutorialSelectionActivityModule.provideLayoutId, which returns
 * R.layout.fragment_activity, as a boxed Integer.
 */
package com.galmerex.feature.tutorialSelection.activity;

import dagger.internal.Factory;

public final class TutorialSelectionActivityModuleProvideIntFactory implements Factory<Integer> {
  private final TutorialSelectionActivityModule module;

  public TutorialSelectionActivityModuleProvideIntFactory(TutorialSelectionActivityModule module) {
    this.module = module;
  }

  public static TutorialSelectionActivityModuleProvideIntFactory create(
      TutorialSelectionActivityModule module) {
    return new TutorialSelectionActivityModuleProvideIntFactory(module);
  }

  /**
   * Static form that can be used without a factory instance. No null check is needed because the
   * result is a primitive int; get autoboxes it.
   */
  public static int provideLayoutId(TutorialSelectionActivityModule module) {
    return module.provideLayoutId();
  }

  @Override
  public Integer get() {
    return provideLayoutId(module);
  }


}
