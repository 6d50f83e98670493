/*
 * Builds the ViewModel from the home module's provideSeasonViewModel, which needs four inputs: a
 * SeasonDataSource, a TeamDataSource, a SeasonNotifier and a MatchPriceProvider. The factory holds
 * the module and one provider for each input, all fixed at construction. get() resolves the four
 * providers in that order and passes the results to the static provideViewModel, which calls the
 * module and rejects a null ViewModel with NullPointerException.
 */
package com.galmerex.di.app.viewmodel.factory;

import com.galmerex.viewmodel.factory.HomeViewModelsModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.di.season.SeasonNotifier;
import com.galmerex.football.table.team.TeamDataSource;
import com.galmerex.tablefilter.model.SeasonDataSource;
import com.galmerex.matches.MatchPriceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeasonViewModelFactory implements Factory<ViewModel> {
  private final HomeViewModelsModule module;

  private final Provider<SeasonDataSource> seasonDataSourceProvider;

  private final Provider<TeamDataSource> teamDataSourceProvider;

  private final Provider<SeasonNotifier> seasonNotifierProvider;

  /**
   * A Provider of a MatchPriceProvider; calling get() on it yields the price provider that the
   * module receives.
   */
  private final Provider<MatchPriceProvider> matchPriceProviderProvider;

  /**
   * Arguments are stored as given with no checks; a null provider only fails when get()
   * dereferences it.
   */
  public SeasonViewModelFactory(HomeViewModelsModule module,
      Provider<SeasonDataSource> seasonDataSourceProvider, Provider<TeamDataSource> teamDataSourceProvider,
      Provider<SeasonNotifier> seasonNotifierProvider, Provider<MatchPriceProvider> matchPriceProviderProvider) {
    this.module = module;
    this.seasonDataSourceProvider = seasonDataSourceProvider;
    this.teamDataSourceProvider = teamDataSourceProvider;
    this.seasonNotifierProvider = seasonNotifierProvider;
    this.matchPriceProviderProvider = matchPriceProviderProvider;
  }

  public static SeasonViewModelFactory create(HomeViewModelsModule module,
      Provider<SeasonDataSource> seasonDataSourceProvider, Provider<TeamDataSource> teamDataSourceProvider,
      Provider<SeasonNotifier> seasonNotifierProvider, Provider<MatchPriceProvider> matchPriceProviderProvider) {
    return new SeasonViewModelFactory(module, seasonDataSourceProvider, teamDataSourceProvider, seasonNotifierProvider, matchPriceProviderProvider);
  }

  public static ViewModel provideViewModel(HomeViewModelsModule module, SeasonDataSource seasonDataSource,
      TeamDataSource teamDataSource, SeasonNotifier seasonNotifier, MatchPriceProvider matchPriceProvider) {
    return Preconditions.checkNotNull(module.provideSeasonViewModel(seasonDataSource, teamDataSource, seasonNotifier, matchPriceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    // If an earlier provider throws, later ones are not queried and the module is not called.
    return provideViewModel(module, seasonDataSourceProvider.get(), teamDataSourceProvider.get(), seasonNotifierProvider.get(), matchPriceProviderProvider.get());
  }
}
