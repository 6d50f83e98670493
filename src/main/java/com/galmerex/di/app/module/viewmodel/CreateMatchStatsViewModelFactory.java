/*
 * Passes a MatchRepository to MatchViewModelModule.createMatchStatsViewModel and returns the
 * result as a ViewModel. The instance method get() resolves the repository provider and defers to
 * the static provide(), which does the module call and the null check.
 */
package com.galmerex.di.app.module.viewmodel;

import com.galmerex.viewmodel.factory.MatchViewModelModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.di.repository.MatchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the match stats ViewModel from MatchViewModelModule, with a fresh instance on
 * each get().
 */
public final class CreateMatchStatsViewModelFactory implements Factory<ViewModel> {
  private final MatchViewModelModule module;
  /**
   * Kept as a provider, so the repository is requested at each get() rather than at construction.
   */
  private final Provider<MatchRepository> matchRepositoryProvider;

  public CreateMatchStatsViewModelFactory(MatchViewModelModule module, Provider<MatchRepository> matchRepositoryProvider) {
    this.module = module;
    this.matchRepositoryProvider = matchRepositoryProvider;
  }

  public static CreateMatchStatsViewModelFactory create(MatchViewModelModule module, Provider<MatchRepository> matchRepositoryProvider) {
    return new CreateMatchStatsViewModelFactory(module, matchRepositoryProvider);
  }

  public static ViewModel provide(MatchViewModelModule module, MatchRepository matchRepository) {
    ViewModel viewmodel = module.createMatchStatsViewModel(matchRepository);
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(viewmodel, "Cannot return null from a non-@Nullable @Provides method");
    return (ViewModel) viewmodel;
  }

  @Override
  public ViewModel get() {
    // Two get() calls mean two provider lookups and two module calls; nothing is cached here.
    return provide(module, matchRepositoryProvider.get());
  }
}
