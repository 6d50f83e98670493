/*
 * Exposes the layout id from FilterLayoutProvider.layoutId as a Factory<Integer>. The static
 * provide method returns a primitive int, and get boxes it.
 */
package com.galmerex.di.filter;

import dagger.internal.Factory;

public final class FilterLayoutFactory implements Factory<Integer> {
  private final FilterLayoutProvider layout;

  public FilterLayoutFactory(FilterLayoutProvider layout) {
    this.layout = layout;
  }

  public static FilterLayoutFactory create(FilterLayoutProvider layout) {
    return new FilterLayoutFactory(layout);
  }

  public static int provide(FilterLayoutProvider layout) {
    return layout.layoutId();
  }

  @Override
  public Integer get() {
    return provide(layout);
  }
}
