/*
 * Supplies FilterViewModelBase.FilterState by giving the module's getState the FilterViewModelBase
 * that filterProvider yields. Each get call resolves the view model first, then the static provide
 * method calls the module and checks the result.
 */
package com.galmerex.di.filter.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterSubcomponentFactory implements Factory<FilterViewModelBase.FilterState> {
  private final FilterViewModelProvider module;

  private final Provider<FilterViewModelBase> filterProvider;

  public FilterSubcomponentFactory(FilterViewModelProvider module,
      Provider<FilterViewModelBase> filterProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
  }

  public static FilterSubcomponentFactory create(FilterViewModelProvider module,
      Provider<FilterViewModelBase> filterProvider) {
    return new FilterSubcomponentFactory(module, filterProvider);
  }

  public static FilterViewModelBase.FilterState provide(FilterViewModelProvider module,
      FilterViewModelBase filter) {
     // If getState yields null, checkNotNull throws a NullPointerException carrying this message
     // rather than returning.
     return Preconditions.checkNotNull(module.getState(filter), "Cannot return null from a non-@Nullable @Provides method");
   }

  @Override
  public FilterViewModelBase.FilterState get() {
    return provide(module, filterProvider.get());
  }
}
