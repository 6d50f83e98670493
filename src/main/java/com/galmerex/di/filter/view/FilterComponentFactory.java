/*
 * Supplies FilterViewModelBase.FilterEventSource by asking the module's getEventSource for the
 * source that belongs to the FilterViewModelBase taken from filterProvider. get resolves that view
 * model on every call and defers to the static provide method.
 */
package com.galmerex.di.filter.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterComponentFactory implements Factory<FilterViewModelBase.FilterEventSource> {
  private final FilterViewModelProvider module;

  private final Provider<FilterViewModelBase> filterProvider;

  public FilterComponentFactory(FilterViewModelProvider module,
      Provider<FilterViewModelBase> filterProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
  }

  public static FilterComponentFactory create(FilterViewModelProvider module,
      Provider<FilterViewModelBase> filterProvider) {
    return new FilterComponentFactory(module, filterProvider);
  }

  public static FilterViewModelBase.FilterEventSource provide(FilterViewModelProvider module,
      FilterViewModelBase filter) {
     // A null from getEventSource is not passed on: checkNotNull throws a NullPointerException
     // with the message shown.
     return Preconditions.checkNotNull(module.getEventSource(filter), "Cannot return null from a non-@Nullable @Provides method");
   }

  @Override
  public FilterViewModelBase.FilterEventSource get() {
    return provide(module, filterProvider.get());
  }
}
