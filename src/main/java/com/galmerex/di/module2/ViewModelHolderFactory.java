/*
 * get() obtains a ViewModelProvider.Factory and an AppCompatActivity from their providers and
 * passes both to FilterViewModelProvider.createViewModel through the static
 * provideViewModelHolder. The module2 factories that take a TransactionsListVM call this factory's
 * provider once on every get().
 */
package com.galmerex.di.module2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the TransactionsListVM that the module2 factories take as input. It
 * is built from a ViewModelProvider.Factory and the activity.
 */
public final class ViewModelHolderFactory implements Factory<TransactionsListVM> {
  private final FilterViewModelProvider module;

  /**
   * Supplies the ViewModelProvider.Factory that createViewModel receives as its first argument.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Supplies the activity that createViewModel receives as its second argument.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public ViewModelHolderFactory(FilterViewModelProvider module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
  }

  public static ViewModelHolderFactory create(FilterViewModelProvider module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new ViewModelHolderFactory(module, factoryProvider, activityProvider);
  }

  public static TransactionsListVM provideViewModelHolder(FilterViewModelProvider module,
      ViewModelProvider.Factory factory, AppCompatActivity activity) {
    // A null from createViewModel is turned into a NullPointerException with this message, so the
    // dependent factories never receive a null view model.
    return Preconditions.checkNotNull(module.createViewModel(factory, activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TransactionsListVM get() {
    // Java evaluates arguments left to right, so the factory provider is always called before the
    // activity provider.
    return provideViewModelHolder(module, this.factoryProvider.get(), this.activityProvider.get());
  }
}
