/*
 * Dagger factory that obtains the MenuFlowBase view model from MenuFlowProviders.provideViewModel,
 * given a ViewModelProvider.Factory and the host AppCompatActivity. The MenuFlowBase it returns is
 * the input that ProvideNavigatorFactory and ProvideStateFactory split into Events and Outputs.
 * How many instances exist is decided by the module and the provider scopes, not here.
 */
package com.galmerex.di.viewmodel2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideViewModelFactory implements dagger.internal.Factory<MenuFlowBase> {
  private final MenuFlowProviders module;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ProvideViewModelFactory(MenuFlowProviders module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public MenuFlowBase get() {
    // The view model factory resolves before the activity; both must be available before the
    // module is called.
    return provideViewModel(module, viewModelFactoryProvider.get(), activityProvider.get());
  }

  public static ProvideViewModelFactory create(MenuFlowProviders module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new ProvideViewModelFactory(module, viewModelFactoryProvider, activityProvider);
  }

  public static MenuFlowBase provideViewModel(MenuFlowProviders module,
      ViewModelProvider.Factory viewModelFactory, AppCompatActivity activity) {
    // A null view model from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideViewModel(viewModelFactory, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
