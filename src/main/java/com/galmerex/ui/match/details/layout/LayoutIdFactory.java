/*
 * Dagger factory that exposes the layout id from LayoutResourceProvider as an Integer. get() calls
 * the static resolveLayoutId and autoboxes its int result.
 */
package com.galmerex.ui.match.details.layout;

import dagger.internal.Factory;

public final class LayoutIdFactory implements Factory<Integer> {
  private final LayoutResourceProvider layoutSource;

  public LayoutIdFactory(LayoutResourceProvider layoutSource) {
    this.layoutSource = layoutSource;
  }

  public static LayoutIdFactory create(LayoutResourceProvider layoutSource) {
    return new LayoutIdFactory(layoutSource);
  }

  public static int resolveLayoutId(LayoutResourceProvider instance) {
    return instance.getLayoutId();
  }

  @Override
  public Integer get() {
    return resolveLayoutId(layoutSource);
  }
}
