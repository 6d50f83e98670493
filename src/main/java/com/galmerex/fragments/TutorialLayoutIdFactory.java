/*
 * Supplies the tutorial selection layout resource id as an Integer binding by asking the stored
 * module for it on every get.
 */
package com.galmerex.fragments;

import dagger.internal.Factory;

public final class TutorialLayoutIdFactory implements Factory<Integer> {
  private final TutorialLayoutProvider layoutProvider;

  public TutorialLayoutIdFactory(TutorialLayoutProvider layoutProvider) {
    this.layoutProvider = layoutProvider;
  }

  public static TutorialLayoutIdFactory create(TutorialLayoutProvider layoutProvider) {
    return new TutorialLayoutIdFactory(layoutProvider);
  }

  /**
   * Reads the id from the module given as argument rather than from the field, so the id can be
   * obtained without building a factory.
   */
  public static int provideLayoutId(TutorialLayoutProvider layoutProvider) {
    return layoutProvider.getLayoutId();
  }

  @Override
  public Integer get() {
    return provideLayoutId(layoutProvider);
  }
}
