/*
 * A Dagger factory that produces the HomeViewModel by passing a ViewModelProvider.Factory and the
 * AppCompatActivity to HomeViewModelModule.provideViewModel. Each get() resolves both providers
 * again, the factory first and then the activity, and hands them to the static provideHome.
 * Whether repeated calls return the same view model is decided by the module, not by this class.
 */
package com.galmerex.feature.home.activity.modules;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModuleProvideHomeFactory implements Factory<HomeViewModel> {
  private final HomeViewModelModule module;

  private final Provider<ViewModelProvider.Factory> factory;

  private final Provider<AppCompatActivity> activity;

  public HomeModuleProvideHomeFactory(HomeViewModelModule module,
      Provider<ViewModelProvider.Factory> factory, Provider<AppCompatActivity> activity) {
    this.module = module;
    this.factory = factory;
    this.activity = activity;
  }

  public static HomeModuleProvideHomeFactory create(HomeViewModelModule module,
      Provider<ViewModelProvider.Factory> factory, Provider<AppCompatActivity> activity) {
    return new HomeModuleProvideHomeFactory(module, factory, activity);
  }

  public static HomeViewModel provideHome(HomeViewModelModule instance, ViewModelProvider.Factory factory, AppCompatActivity activity) {
    // Null from the module fails fast with a NullPointerException that has this message.
    return Preconditions.checkNotNull(instance.provideViewModel(factory, activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeViewModel get() {
    return provideHome(module, factory.get(), activity.get());
  }
}
