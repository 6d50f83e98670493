/*
 * Supplies FilterViewModelBase.FilterActions by passing the FilterViewModelBase from
 * filterProvider to the module's getActions. The view model is resolved on each get, and the
 * module's result goes through a null check before it is returned.
 */
package com.galmerex.di.filter.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterBuilderFactory implements Factory<FilterViewModelBase.FilterActions> {
  private final FilterViewModelProvider module;

  private final Provider<FilterViewModelBase> filterProvider;

  public FilterBuilderFactory(FilterViewModelProvider module,
      Provider<FilterViewModelBase> filterProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
  }

  public static FilterBuilderFactory create(FilterViewModelProvider module,
      Provider<FilterViewModelBase> filterProvider) {
    return new FilterBuilderFactory(module, filterProvider);
  }

  public static FilterViewModelBase.FilterActions provide(FilterViewModelProvider module,
      FilterViewModelBase filter) {
     // checkNotNull throws a NullPointerException with this message if getActions returns null, so
     // a null actions object never reaches the caller.
     return Preconditions.checkNotNull(module.getActions(filter), "Cannot return null from a non-@Nullable @Provides method");
   }

  @Override
  public FilterViewModelBase.FilterActions get() {
    return provide(module, filterProvider.get());
  }
}
