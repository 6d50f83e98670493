/*
 * Supplies an Integer equal to FilterActivityHelper.getLayoutId, read again on every get().
 */
package com.galmerex.feature.common.filter.activity;

import dagger.internal.Factory;

public final class FilterLimitFactory implements Factory<Integer> {
  private final FilterActivityHelper module;

  public FilterLimitFactory(FilterActivityHelper module) {
    this.module = module;
  }

  public static FilterLimitFactory create(FilterActivityHelper module) {
    return new FilterLimitFactory(module);
  }

  /**
   * The int result is boxed by get(), so the provided value cannot be null.
   */
  public static int provideFilterLimit(FilterActivityHelper module) {
    return module.getLayoutId();
  }

  @Override
  public Integer get() {
    return provideFilterLimit(module);
  }
}
