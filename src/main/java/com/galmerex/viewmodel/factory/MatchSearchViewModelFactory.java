/*
 * Produces a ViewModel for Dagger by handing a MatchRepository of the com.galmerex.di.repository
 * type to MatchViewModelModule.createMatchFormViewModel.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.di.repository.MatchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchSearchViewModelFactory implements Factory<ViewModel> {
  private final MatchViewModelModule module;

  private final Provider<MatchRepository> matchRepositoryProvider;

  public MatchSearchViewModelFactory(MatchViewModelModule module,
      Provider<MatchRepository> matchRepositoryProvider) {
    this.module = module;
    this.matchRepositoryProvider = matchRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // Fetches the repository and builds the ViewModel anew on each call; no result is cached in
    // this factory.
    return provideViewModel(module, matchRepositoryProvider.get());
  }

  public static MatchSearchViewModelFactory create(MatchViewModelModule module,
      Provider<MatchRepository> matchRepositoryProvider) {
    // Static equivalent of the constructor.
    return new MatchSearchViewModelFactory(module, matchRepositoryProvider);
  }

  public static ViewModel provideViewModel(MatchViewModelModule instance, MatchRepository matchRepository) {
    // checkNotNull throws a NullPointerException with this message if createMatchFormViewModel
    // yields null.
    return Preconditions.checkNotNull(instance.createMatchFormViewModel(matchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
