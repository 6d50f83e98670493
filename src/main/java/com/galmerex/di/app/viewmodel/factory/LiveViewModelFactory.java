/*
 * Builds the ViewModel from the home module's provideLiveViewModel, feeding it a HistoryListSource
 * and a SeasonRepository. get() resolves the history source and then the season repository from
 * their providers and forwards them, with the module, to the static provideViewModel. That method
 * calls the module and turns a null result into a NullPointerException.
 */
package com.galmerex.di.app.viewmodel.factory;

import com.galmerex.viewmodel.factory.HomeViewModelsModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.h.orders.history.list.HistoryListSource;
import com.galmerex.feature.competition.flow.SeasonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveViewModelFactory implements Factory<ViewModel> {
  private final HomeViewModelsModule module;

  private final Provider<HistoryListSource> historyListSourceProvider;

  /**
   * Resolved inside get(), not in the constructor, so building the factory does not build the
   * repository.
   */
  private final Provider<SeasonRepository> seasonRepositoryProvider;

  public LiveViewModelFactory(HomeViewModelsModule module,
      Provider<HistoryListSource> historyListSourceProvider, Provider<SeasonRepository> seasonRepositoryProvider) {
    this.module = module;
    this.historyListSourceProvider = historyListSourceProvider;
    this.seasonRepositoryProvider = seasonRepositoryProvider;
  }

  public static LiveViewModelFactory create(HomeViewModelsModule module,
      Provider<HistoryListSource> historyListSourceProvider, Provider<SeasonRepository> seasonRepositoryProvider) {
    return new LiveViewModelFactory(module, historyListSourceProvider, seasonRepositoryProvider);
  }

  public static ViewModel provideViewModel(HomeViewModelsModule module, HistoryListSource historyListSource,
      SeasonRepository seasonRepository) {
    // The message names the rule being enforced: the module method must not return null.
    return Preconditions.checkNotNull(module.provideLiveViewModel(historyListSource, seasonRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, historyListSourceProvider.get(), seasonRepositoryProvider.get());
  }
}
