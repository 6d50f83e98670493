/*
 * Obtains the MarketsListViewModel consumed by MarketsPresenterFactory. Get resolves a
 * ViewModelProvider.Factory and the AppCompatActivity, then has
 * MarketsListViewModelProvider.obtainViewModel produce the view model from the two. Both inputs
 * are read again on every call.
 */
package com.galmerex.markets.list;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;


import javax.inject.Provider;

public final class MarketsViewModelFactory implements Factory<MarketsListViewModel> {
  private final MarketsListViewModelProvider module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public MarketsViewModelFactory(MarketsListViewModelProvider module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
  }

  public static MarketsViewModelFactory create(MarketsListViewModelProvider module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new MarketsViewModelFactory(module, factoryProvider, activityProvider);
  }

  public static MarketsListViewModel provideViewModel(MarketsListViewModelProvider instance,
      ViewModelProvider.Factory viewModelFactory, AppCompatActivity activity) {
    // obtainViewModel must not return null. checkNotNull turns a null into a NullPointerException
    // with this message. The view-model factory is resolved before the activity because of
    // argument order in get.
    return Preconditions.checkNotNull(instance.obtainViewModel(viewModelFactory, activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MarketsListViewModel get() {
    return provideViewModel(module, factoryProvider.get(), activityProvider.get());
  }
}
