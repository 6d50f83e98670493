/*
 * Builds a ViewModel through HomeViewModelsModule.providePlayingViewModel from four dependencies:
 * a ShareQueryProvider, a TeamShareRepository, a SeasonRepository and SuspensionMessages. Each
 * dependency is held behind its own Provider. get() resolves all four at each call and forwards
 * them positionally to the static provide. The static provide enforces a non-null result. create
 * and the constructor build identical factories.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import com.galmerex.di.trading.SuspensionMessages;
import com.galmerex.feature.competition.flow.SeasonRepository;
import com.galmerex.di.shares.data.TeamShareRepository;
import com.galmerex.di.shares.presentation.ShareQueryProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideTradeViewModelFactory implements Factory<ViewModel> {
  private final HomeViewModelsModule module;

  private final Provider<ShareQueryProvider> firstProvider;

  private final Provider<TeamShareRepository> secondProvider;

  private final Provider<SeasonRepository> thirdProvider;

  private final Provider<SuspensionMessages> fourthProvider;

  /**
   * Constructor parameters must stay in the same order as provide's, because get() passes the
   * resolved values without naming them.
   */
  public ProvideTradeViewModelFactory(HomeViewModelsModule module,
      Provider<ShareQueryProvider> firstProvider, Provider<TeamShareRepository> secondProvider,
      Provider<SeasonRepository> thirdProvider,
      Provider<SuspensionMessages> fourthProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public ViewModel get() {
    // Evaluation is left to right: ShareQueryProvider, TeamShareRepository, SeasonRepository, then
    // SuspensionMessages. If the second provider throws, for example, the third and fourth are
    // never called and no ViewModel is built.
    return provide(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static ProvideTradeViewModelFactory create(HomeViewModelsModule module,
      Provider<ShareQueryProvider> firstProvider, Provider<TeamShareRepository> secondProvider,
      Provider<SeasonRepository> thirdProvider,
      Provider<SuspensionMessages> fourthProvider) {
    return new ProvideTradeViewModelFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  public static ViewModel provide(HomeViewModelsModule module,
      ShareQueryProvider shareQueryProvider, TeamShareRepository teamShareRepository,
      SeasonRepository seasonRepository, SuspensionMessages suspensionMessages) {
    // A null from providePlayingViewModel becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providePlayingViewModel(shareQueryProvider, teamShareRepository, seasonRepository, suspensionMessages), "Cannot return null from a non-@Nullable @Provides method");
  }
}
