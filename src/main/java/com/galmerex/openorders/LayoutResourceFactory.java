/*
 * Exposes the layout resource id from OpenOrdersLayout as an Integer binding by calling
 * layoutResId() on the held module.
 */
package com.galmerex.openorders;

import dagger.internal.Factory;

public final class LayoutResourceFactory implements Factory<Integer> {
  private final OpenOrdersLayout layout;

  public LayoutResourceFactory(final OpenOrdersLayout layout) {
    this.layout = layout;
  }

  public static LayoutResourceFactory create(final OpenOrdersLayout layout) {
    return new LayoutResourceFactory(layout);
  }

  public static int provideLayoutResId(final OpenOrdersLayout layout) {
    return layout.layoutResId();
  }

  @Override
  public Integer get() {
    // The int from provideLayoutResId is autoboxed to Integer here.
    return provideLayoutResId(this.layout);
  }
}
