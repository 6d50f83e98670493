/*
 * Dagger factory that produces a ViewModel by passing a MatchDataRepository, fetched from its
 * provider, to MatchViewModelModule.createMatchTableViewModel. The repository is read at each
 * get() call rather than once at construction.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.matchdetails.viewmodel.MatchDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureViewModelFactory implements Factory<ViewModel> {
  private final MatchViewModelModule module;

  private final Provider<MatchDataRepository> dependencyProvider;

  public FeatureViewModelFactory(MatchViewModelModule module,
      Provider<MatchDataRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static FeatureViewModelFactory create(MatchViewModelModule module,
      Provider<MatchDataRepository> dependencyProvider) {
    return new FeatureViewModelFactory(module, dependencyProvider);
  }

  public static ViewModel provideViewModel(MatchViewModelModule instance, MatchDataRepository dependency) {
    // A null result from the module throws a NullPointerException carrying this message instead of
    // being handed to the caller.
    return Preconditions.checkNotNull(instance.createMatchTableViewModel(dependency), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, dependencyProvider.get());
  }
}
