/*
 * Obtains a MatchDetailsViewModel from the module's createViewModel, given a
 * ViewModelProvider.Factory, the hosting AppCompatActivity and a String key. All three come from
 * providers read at each get() call. The module is held directly, so one module instance serves
 * every request.
 */
package com.galmerex.di.playerevents.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerViewModelModuleFactory implements Factory<MatchDetailsViewModel> {
  private final MatchDetailViewModelProvider module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<String> keyProvider;

  public PlayerViewModelModuleFactory(MatchDetailViewModelProvider module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider, Provider<String> keyProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
    this.keyProvider = keyProvider;
  }

  public static PlayerViewModelModuleFactory create(MatchDetailViewModelProvider module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider, Provider<String> keyProvider) {
    return new PlayerViewModelModuleFactory(module, factoryProvider, activityProvider, keyProvider);
  }

  /**
   * Same null-checked path as get(), exposed statically. A null from createViewModel raises
   * NullPointerException with this message.
   */
  public static MatchDetailsViewModel provideViewModel(MatchDetailViewModelProvider instance, ViewModelProvider.Factory factory, AppCompatActivity activity, String key) {
    return Preconditions.checkNotNull(instance.createViewModel(factory, activity, key), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MatchDetailsViewModel get() {
    // The providers are read in the order factory, activity, key before createViewModel runs.
    return provideViewModel(module, factoryProvider.get(), activityProvider.get(), keyProvider.get());
  }
}
