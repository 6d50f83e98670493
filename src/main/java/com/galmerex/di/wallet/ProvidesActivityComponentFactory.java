/*
 * get() resolves a ViewModelProvider.Factory and an AppCompatActivity from their providers. The
 * static provideActivityComponent then asks the stored TransactionsListProviders to
 * obtainViewModel from those two. The factory keeps no view model of its own, so whether repeated
 * calls return the same instance depends on obtainViewModel and on how both providers are scoped.
 */
package com.galmerex.di.wallet;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory builds the TransactionsListViewModel that the other wallet factories depend on, from a
 * ViewModelProvider.Factory and the hosting AppCompatActivity.
 */
public final class ProvidesActivityComponentFactory implements Factory<TransactionsListViewModel> {
  /**
   * The same module instance is used for every call. The constructor stores it without checking
   * it.
   */
  private final TransactionsListProviders module;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ProvidesActivityComponentFactory(TransactionsListProviders module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public TransactionsListViewModel get() {
    // Arguments are resolved left to right: the view-model factory first, then the activity.
    return provideActivityComponent(module, viewModelFactoryProvider.get(), activityProvider.get());
  }

  public static ProvidesActivityComponentFactory create(TransactionsListProviders module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new ProvidesActivityComponentFactory(module, viewModelFactoryProvider, activityProvider);
  }

  public static TransactionsListViewModel provideActivityComponent(TransactionsListProviders instance,
      ViewModelProvider.Factory viewModelFactory, AppCompatActivity activity) {
    // A null component throws here. Every wallet binding that consumes TransactionsListViewModel would
    // otherwise receive null.
    return Preconditions.checkNotNull(instance.obtainViewModel(viewModelFactory, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
