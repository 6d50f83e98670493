/*
 * Supplies the FilterFragment held by FilterActivityHelper through getFilterComponent, reading it
 * again on every get() without caching.
 */
package com.galmerex.feature.common.filter.activity;

import com.galmerex.di.filter.FilterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterOptionsFactory implements Factory<FilterFragment> {
  private final FilterActivityHelper module;

  public FilterOptionsFactory(FilterActivityHelper module) {
    this.module = module;
  }

  public static FilterOptionsFactory create(FilterActivityHelper module) {
    return new FilterOptionsFactory(module);
  }

  public static FilterFragment provideFilterConfig(FilterActivityHelper module) {
    // A null from getFilterComponent throws a NullPointerException with this message rather than
    // reaching the injection site.
    return Preconditions.checkNotNull(module.getFilterComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FilterFragment get() {
    return provideFilterConfig(module);
  }
}
