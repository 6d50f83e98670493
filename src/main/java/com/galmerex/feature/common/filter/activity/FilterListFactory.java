/*
 * Supplies the list of Filter values that FilterActivityHelper.getFilterList builds for the
 * activity from its provider. Each get() asks the helper again, so whether callers share one list
 * depends on the helper.
 */
package com.galmerex.feature.common.filter.activity;

import com.galmerex.di.filter.view.Filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FilterListFactory implements Factory<List<Filter>> {
  private final FilterActivityHelper module;

  private final Provider<FilterActivity> activity;

  public FilterListFactory(FilterActivityHelper module, Provider<FilterActivity> activity) {
    this.module = module;
    this.activity = activity;
  }

  public static FilterListFactory create(FilterActivityHelper module,
      Provider<FilterActivity> activity) {
    return new FilterListFactory(module, activity);
  }

  public static List<Filter> provideFilterList(FilterActivityHelper module, FilterActivity activity) {
    // Only a null list is rejected, with a NullPointerException; an empty list passes through
    // unchanged.
    return Preconditions.checkNotNull(module.getFilterList(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<Filter> get() {
    return provideFilterList(module, activity.get());
  }
}
