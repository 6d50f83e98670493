/*
 * Hands a MatchRepository to MatchViewModelModule.createMatchInfoViewModel and returns the result
 * as a ViewModel. get() resolves the repository provider and delegates to the static provide(),
 * which performs the module call and the null check.
 */
package com.galmerex.di.app.module.viewmodel;

import com.galmerex.viewmodel.factory.MatchViewModelModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.di.repository.MatchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the match info ViewModel from MatchViewModelModule, with a fresh instance on
 * each get().
 */
public final class CreateMatchInfoViewModelFactory implements Factory<ViewModel> {
  private final MatchViewModelModule module;
  /**
   * Stored as a provider so the repository is looked up at each get(), not when the factory is
   * built.
   */
  private final Provider<MatchRepository> matchRepositoryProvider;

  public CreateMatchInfoViewModelFactory(MatchViewModelModule module, Provider<MatchRepository> matchRepositoryProvider) {
    this.module = module;
    this.matchRepositoryProvider = matchRepositoryProvider;
  }

  public static CreateMatchInfoViewModelFactory create(MatchViewModelModule module, Provider<MatchRepository> matchRepositoryProvider) {
    return new CreateMatchInfoViewModelFactory(module, matchRepositoryProvider);
  }

  public static ViewModel provide(MatchViewModelModule module, MatchRepository matchRepository) {
    ViewModel viewmodel = module.createMatchInfoViewModel(matchRepository);
    // A null from the module fails here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(viewmodel, "Cannot return null from a non-@Nullable @Provides method");
    return (ViewModel) viewmodel;
  }

  @Override
  public ViewModel get() {
    return provide(module, matchRepositoryProvider.get());
  }
}
