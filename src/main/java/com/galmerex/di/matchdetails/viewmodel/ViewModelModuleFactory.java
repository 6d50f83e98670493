/*
 * Obtains a PreviousMatchesViewModel through the module's provide method. It feeds that method a
 * ViewModelProvider.Factory, the hosting AppCompatActivity and a String key, each read from its
 * own provider inside get(). The module object is held directly, not through a provider, so the
 * same instance serves every call while the three arguments are fetched anew each time.
 */
package com.galmerex.di.matchdetails.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModuleFactory implements Factory<PreviousMatchesViewModel> {
  private final PreviousMatchesViewModelProvider module;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * The key is passed unchanged to provide; how it is used is decided there.
   */
  private final Provider<String> keyProvider;

  public ViewModelModuleFactory(PreviousMatchesViewModelProvider module, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppCompatActivity> activityProvider, Provider<String> keyProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityProvider = activityProvider;
    this.keyProvider = keyProvider;
  }

  public static ViewModelModuleFactory create(PreviousMatchesViewModelProvider module, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppCompatActivity> activityProvider, Provider<String> keyProvider) {
    return new ViewModelModuleFactory(module, viewModelFactoryProvider, activityProvider, keyProvider);
  }

  /**
   * Static entry point with the same null check as get(). A null result from provide raises
   * NullPointerException carrying this message rather than reaching the injection site.
   */
  public static PreviousMatchesViewModel provideViewModel(PreviousMatchesViewModelProvider instance, ViewModelProvider.Factory viewModelFactory, AppCompatActivity activity, String key) {
    return Preconditions.checkNotNull(instance.provide(viewModelFactory, activity, key), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreviousMatchesViewModel get() {
    // The providers are read left to right: factory, activity, then key. Any provider that fails
    // stops the call before provide runs.
    return provideViewModel(module, viewModelFactoryProvider.get(), activityProvider.get(), keyProvider.get());
  }
}
