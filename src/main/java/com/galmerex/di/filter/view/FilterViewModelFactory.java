/*
 * Supplies the FilterViewModelBase by calling the module's provideViewModel with four values from
 * providers: a ViewModelProvider.Factory, the AppCompatActivity, a List of Filter and a single
 * Filter. The FilterActions, FilterEventSource and FilterState factories in this package take a
 * Provider<FilterViewModelBase>, the type produced here. get resolves the four providers in
 * argument order and defers to the static provide method, which holds the logic and rejects a null
 * result.
 */
package com.galmerex.di.filter.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FilterViewModelFactory implements Factory<FilterViewModelBase> {
  private final FilterViewModelProvider module;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppCompatActivity> activity;

  private final Provider<List<Filter>> filters;

  /**
   * Yields a single Filter, passed as the last argument after the whole list from filters.
   */
  private final Provider<Filter> filterProvider;

  public FilterViewModelFactory(FilterViewModelProvider module,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppCompatActivity> activity, Provider<List<Filter>> filters,
      Provider<Filter> filterProvider) {
    this.module = module;
    this.viewModelFactory = viewModelFactory;
    this.activity = activity;
    this.filters = filters;
    this.filterProvider = filterProvider;
  }

  public static FilterViewModelFactory create(FilterViewModelProvider module,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppCompatActivity> activity, Provider<List<Filter>> filters,
      Provider<Filter> filterProvider) {
    return new FilterViewModelFactory(module, viewModelFactory, activity, filters, filterProvider);
  }

  public static FilterViewModelBase provide(FilterViewModelProvider module,
      ViewModelProvider.Factory viewModelFactory,
      AppCompatActivity activity, List<Filter> filters, Filter filterProvider) {
     // A null view model from provideViewModel makes checkNotNull throw a NullPointerException
     // with the message shown.
     return Preconditions.checkNotNull(module.provideViewModel(viewModelFactory, activity, filters, filterProvider), "Cannot return null from a non-@Nullable @Provides method");
   }

  @Override
  public FilterViewModelBase get() {
    return provide(module, viewModelFactory.get(), activity.get(), filters.get(), filterProvider.get());
  }
}
