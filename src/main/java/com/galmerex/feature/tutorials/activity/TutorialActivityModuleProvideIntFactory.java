/*
 * Supplies TutorialHelper.getLayoutId as a boxed Integer, reading it from the module on every get
 * call.
 */
package com.galmerex.feature.tutorials.activity;

import dagger.internal.Factory;

public final class TutorialActivityModuleProvideIntFactory implements Factory<Integer> {
  private final TutorialHelper module;

  public TutorialActivityModuleProvideIntFactory(TutorialHelper module) {
    this.module = module;
  }

  public static TutorialActivityModuleProvideIntFactory create(TutorialHelper module) {
    return new TutorialActivityModuleProvideIntFactory(module);
  }

  /**
   * Returns the primitive directly, so unlike the object-typed providers here it needs no null
   * check.
   */
  public static int provideLayoutId(TutorialHelper module) {
    return module.getLayoutId();
  }

  @Override
  public Integer get() {
    return provideLayoutId(module);
  }


}
