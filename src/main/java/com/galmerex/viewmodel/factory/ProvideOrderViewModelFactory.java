/*
 * Builds a ViewModel through HomeViewModelsModule.provideMatchListViewModel from three
 * dependencies: a SeasonMatchesRepository, a MatchPriceProvider and a MatchDetailsRepository. Each
 * is held behind its own Provider and resolved on every get(). The results go to the static
 * provide, which also serves callers that already hold the three objects.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import com.galmerex.matches.MatchPriceProvider;
import com.galmerex.matches.SeasonMatchesRepository;
import com.galmerex.match.detail.di.MatchDetailsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideOrderViewModelFactory implements Factory<ViewModel> {
  private final HomeViewModelsModule module;

  private final Provider<SeasonMatchesRepository> firstProvider;

  private final Provider<MatchPriceProvider> secondProvider;

  private final Provider<MatchDetailsRepository> thirdProvider;

  /**
   * Fields are assigned as given without null checks; a missing provider surfaces as a
   * NullPointerException on the first get().
   */
  public ProvideOrderViewModelFactory(HomeViewModelsModule module,
      Provider<SeasonMatchesRepository> firstProvider, Provider<MatchPriceProvider> secondProvider,
      Provider<MatchDetailsRepository> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are queried in argument order: season matches first, then prices, then match
    // details. An exception from one stops the rest and the module call.
    return provide(module, firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static ProvideOrderViewModelFactory create(HomeViewModelsModule module,
      Provider<SeasonMatchesRepository> firstProvider,
      Provider<MatchPriceProvider> secondProvider, Provider<MatchDetailsRepository> thirdProvider) {
    return new ProvideOrderViewModelFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  public static ViewModel provide(HomeViewModelsModule module,
      SeasonMatchesRepository seasonMatchesRepository, MatchPriceProvider matchPriceProvider,
      MatchDetailsRepository matchDetailsRepository) {
    // Guarantees a non-null result by throwing NullPointerException with this message when the
    // module returns null.
    return Preconditions.checkNotNull(module.provideMatchListViewModel(seasonMatchesRepository, matchPriceProvider, matchDetailsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
