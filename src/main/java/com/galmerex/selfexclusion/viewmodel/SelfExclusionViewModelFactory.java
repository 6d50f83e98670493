/*
 * Dagger factory that obtains the SelfExclusionViewModel by passing a ViewModelProvider.Factory
 * and the AppCompatActivity to the module's getViewModel. The events, toolbar and listener
 * factories in this package each take a Provider of this same view model type.
 */
package com.galmerex.selfexclusion.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfExclusionViewModelFactory implements Factory<SelfExclusionViewModel> {
  private final SelfExclusionViewModelProvider module;

  /**
   * Supplies the ViewModelProvider.Factory given to getViewModel as its first argument.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the activity passed to getViewModel; it is fetched again on each get().
   */
  private final Provider<AppCompatActivity> activityProvider;

  public SelfExclusionViewModelFactory(SelfExclusionViewModelProvider module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SelfExclusionViewModel get() {
    return provideViewModel(module, viewModelFactoryProvider.get(), activityProvider.get());
  }

  public static SelfExclusionViewModelFactory create(SelfExclusionViewModelProvider module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new SelfExclusionViewModelFactory(module, viewModelFactoryProvider, activityProvider);
  }

  public static SelfExclusionViewModel provideViewModel(SelfExclusionViewModelProvider instance,
      ViewModelProvider.Factory viewModelFactory, AppCompatActivity activity) {
    // If getViewModel returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getViewModel(viewModelFactory, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
