/*
 * Obtains the PostingViewModel through the PostingViewModelFactory module, given a
 * ViewModelProvider.Factory and an AppCompatActivity. Each get() call resolves both providers in
 * that order and then calls the static provideScreen.
 */
package com.galmerex.viewmodel.modules;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenFactory implements Factory<PostingViewModel> {
  private final PostingViewModelFactory module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ScreenFactory(PostingViewModelFactory module,
                       Provider<ViewModelProvider.Factory> factoryProvider,
                       Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
  }

  public static ScreenFactory create(PostingViewModelFactory module,
                                     Provider<ViewModelProvider.Factory> factoryProvider,
                                     Provider<AppCompatActivity> activityProvider) {
    return new ScreenFactory(module, factoryProvider, activityProvider);
  }

  /**
   * Because this method is static, it can be called with a module instance and its arguments
   * directly, without building a ScreenFactory.
   */
  public static PostingViewModel provideScreen(PostingViewModelFactory instance,
                                               ViewModelProvider.Factory provider,
                                               AppCompatActivity activity) {
    // A null result from obtainViewModel makes checkNotNull throw a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.obtainViewModel(provider, activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PostingViewModel get() {
    return provideScreen(module, factoryProvider.get(), activityProvider.get());
  }
}
