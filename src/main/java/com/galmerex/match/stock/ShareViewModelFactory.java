/*
 * Dagger factory that obtains a MatchStockViewModel through the MatchStockViewModelProvider
 * module. get() resolves a ViewModelProvider.Factory, an AppCompatActivity and a String tag from
 * its providers and passes them to the static provideViewModel. That method calls the module's
 * obtainViewModel and rejects a null result.
 */
package com.galmerex.match.stock;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareViewModelFactory implements Factory<MatchStockViewModel> {
  private final MatchStockViewModelProvider module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * String passed through unchanged as obtainViewModel's third argument.
   */
  private final Provider<String> tagProvider;

  public ShareViewModelFactory(MatchStockViewModelProvider module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider, Provider<String> tagProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
    this.tagProvider = tagProvider;
  }

  public static ShareViewModelFactory create(MatchStockViewModelProvider module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider, Provider<String> tagProvider) {
    return new ShareViewModelFactory(module, factoryProvider, activityProvider, tagProvider);
  }

  public static MatchStockViewModel provideViewModel(MatchStockViewModelProvider instance,
      ViewModelProvider.Factory factory, AppCompatActivity activity, String tag) {
    // A null from obtainViewModel causes a NullPointerException carrying this message instead of a
    // null view model.
    return Preconditions.checkNotNull(instance.obtainViewModel(factory, activity, tag), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MatchStockViewModel get() {
    // Providers are read in argument order: factory, activity, tag.
    return provideViewModel(module, factoryProvider.get(), activityProvider.get(), tagProvider.get());
  }
}
