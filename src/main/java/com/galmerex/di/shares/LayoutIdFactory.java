/*
 * Supplies the layout resource id as an Integer by asking a LayoutProvider instance for it on
 * every get().
 */
package com.galmerex.di.shares;

import dagger.internal.Factory;

public final class LayoutIdFactory implements Factory<Integer> {
  private final LayoutProvider layoutProvider;

  public LayoutIdFactory(LayoutProvider layoutProvider) {
    this.layoutProvider = layoutProvider;
  }

  @Override
  public Integer get() {
    return provideLayoutId(layoutProvider);
  }

  public static LayoutIdFactory create(LayoutProvider layoutProvider) {
    return new LayoutIdFactory(layoutProvider);
  }

  /**
   * Static entry point for callers that already hold the module; a null instance throws
   * NullPointerException.
   */
  public static int provideLayoutId(LayoutProvider instance) {
    return instance.getLayoutId();
  }
}
