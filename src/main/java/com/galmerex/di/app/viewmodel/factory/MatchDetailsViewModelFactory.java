/*
 * Supplies the ViewModel from createMatchDetailsViewModel: get() pulls a MatchDetailsRepository
 * from its provider and passes it, with the match module, to the static provideViewModel, which
 * calls the module and rejects null.
 */
package com.galmerex.di.app.viewmodel.factory;

import com.galmerex.viewmodel.factory.MatchViewModelModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.feature.matchDetails.activity.injection.MatchDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchDetailsViewModelFactory implements Factory<ViewModel> {
  private final MatchViewModelModule module;

  /**
   * Holds the provider, not the repository, so each get() can receive a different instance
   * depending on how the provider is scoped.
   */
  private final Provider<MatchDetailsRepository> matchDetailsRepositoryProvider;

  public MatchDetailsViewModelFactory(MatchViewModelModule module,
      Provider<MatchDetailsRepository> matchDetailsRepositoryProvider) {
    this.module = module;
    this.matchDetailsRepositoryProvider = matchDetailsRepositoryProvider;
  }

  public static MatchDetailsViewModelFactory create(MatchViewModelModule module,
      Provider<MatchDetailsRepository> matchDetailsRepositoryProvider) {
    return new MatchDetailsViewModelFactory(module, matchDetailsRepositoryProvider);
  }

  public static ViewModel provideViewModel(MatchViewModelModule module,
      MatchDetailsRepository matchDetailsRepository) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.createMatchDetailsViewModel(matchDetailsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, matchDetailsRepositoryProvider.get());
  }
}
