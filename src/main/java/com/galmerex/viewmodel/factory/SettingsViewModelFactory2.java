/*
 * Dagger factory that obtains a ViewModel from MatchViewModelModule.createMatchVideoViewModel,
 * feeding it a MatchRepository read from the provider at each get() call; it uses the same module
 * type as FeatureViewModelFactory but a different repository and creation method.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.di.repository.MatchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsViewModelFactory2 implements Factory<ViewModel> {
  private final MatchViewModelModule module;

  private final Provider<MatchRepository> dependencyProvider;

  public SettingsViewModelFactory2(MatchViewModelModule module,
      Provider<MatchRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static SettingsViewModelFactory2 create(MatchViewModelModule module,
      Provider<MatchRepository> dependencyProvider) {
    return new SettingsViewModelFactory2(module, dependencyProvider);
  }

  public static ViewModel provideViewModel(MatchViewModelModule instance, MatchRepository dependency) {
    // A null module result raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createMatchVideoViewModel(dependency), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, dependencyProvider.get());
  }
}
