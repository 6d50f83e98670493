/*
 * Supplies the default Filter for a FilterActivity by handing the activity from its provider to
 * FilterActivityHelper.getDefaultFilter on each get(). The static provideFilterItem does the same
 * for callers that already hold both values.
 */
package com.galmerex.feature.common.filter.activity;

import com.galmerex.di.filter.view.Filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterActivityModuleFactory implements Factory<Filter> {
  private final FilterActivityHelper module;

  private final Provider<FilterActivity> activity;

  public FilterActivityModuleFactory(FilterActivityHelper module,
      Provider<FilterActivity> activity) {
    this.module = module;
    this.activity = activity;
  }

  public static FilterActivityModuleFactory create(FilterActivityHelper module,
      Provider<FilterActivity> activity) {
    return new FilterActivityModuleFactory(module, activity);
  }

  public static Filter provideFilterItem(FilterActivityHelper module, FilterActivity activity) {
    // A null default filter makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(module.getDefaultFilter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Filter get() {
    return provideFilterItem(module, activity.get());
  }
}
