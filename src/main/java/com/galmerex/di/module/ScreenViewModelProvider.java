/*
 * Supplies a MenuViewModel, the type CoordinatorProvider, NavigatorProvider, RouterProvider and
 * StoreProvider take as input, by calling the MenuViewModelProvider module's obtainViewModel with
 * a ViewModelProvider.Factory and an AppCompatActivity. Both come from providers fetched in get,
 * which delegates to the static proxyProvideScreenViewModel.
 */
package com.galmerex.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenViewModelProvider implements Factory<MenuViewModel> {

  private final MenuViewModelProvider moduleInstance;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ScreenViewModelProvider(
      MenuViewModelProvider moduleInstance,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.moduleInstance = moduleInstance;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public MenuViewModel get() {
    // Factory and activity are fetched on every call; whether repeated calls return the same
    // MenuViewModel rests on obtainViewModel, not on this class.
    return proxyProvideScreenViewModel(moduleInstance, factoryProvider.get(), activityProvider.get());
  }

  public static ScreenViewModelProvider create(
      MenuViewModelProvider moduleInstance,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    // Stores the module and providers without calling any of them.
    return new ScreenViewModelProvider(moduleInstance, factoryProvider, activityProvider);
  }

  public static MenuViewModel proxyProvideScreenViewModel(
      MenuViewModelProvider instance,
      ViewModelProvider.Factory factory,
      AppCompatActivity activity) {
    // Preconditions.checkNotNull throws NullPointerException with this message if obtainViewModel
    // returns null, so callers only ever get a view model.
    return Preconditions.checkNotNull(
        instance.obtainViewModel(factory, activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
