/*
 * Obtains the TabsViewModel through TabsModule.provideViewModel, handing it the
 * ViewModelProvider.Factory and the AppCompatActivity fetched from the two providers. get()
 * resolves both providers on each call and delegates to the static provideViewModel, which turns a
 * null module result into a NullPointerException. TabsViewModel is the input type of
 * BindingFactory and ItemHelperFactory.
 */
package com.galmerex.feature.competition.activity.tabs;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<TabsViewModel> {
  private final TabsModule module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ViewModelFactory(TabsModule module, Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
  }

  public static ViewModelFactory create(TabsModule module, Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new ViewModelFactory(module, factoryProvider, activityProvider);
  }

  public static TabsViewModel provideViewModel(TabsModule instance, ViewModelProvider.Factory factory,
      AppCompatActivity activity) {
    return Preconditions.checkNotNull(instance.provideViewModel(factory, activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TabsViewModel get() {
    // Factory first, then activity, matching the parameter order of TabsModule.provideViewModel.
    return provideViewModel(module, factoryProvider.get(), activityProvider.get());
  }
}
