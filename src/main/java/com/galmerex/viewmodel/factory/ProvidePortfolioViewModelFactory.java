/*
 * Builds a ViewModel through MatchViewModelModule.createMatchRecapViewModel from three
 * dependencies: a PortfolioInteractor, a MatchPriceProvider and SuspensionMessages. Each
 * dependency lives behind its own Provider. get() resolves all three per call and hands them with
 * the module to the static provide, which performs the null check. Nothing produced is stored in
 * the factory.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import com.galmerex.di.trading.SuspensionMessages;
import com.galmerex.di.matchoverview.PortfolioInteractor;
import com.galmerex.matches.MatchPriceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePortfolioViewModelFactory implements Factory<ViewModel> {
  private final MatchViewModelModule module;

  private final Provider<PortfolioInteractor> firstProvider;

  private final Provider<MatchPriceProvider> secondProvider;

  private final Provider<SuspensionMessages> thirdProvider;

  /**
   * The constructor order of providers has to line up with provide's parameter order, since get()
   * forwards values positionally.
   */
  public ProvidePortfolioViewModelFactory(MatchViewModelModule module,
      Provider<PortfolioInteractor> firstProvider, Provider<MatchPriceProvider> secondProvider,
      Provider<SuspensionMessages> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public ViewModel get() {
    // Evaluation runs left to right, so the PortfolioInteractor provider is always asked before
    // the price provider and the SuspensionMessages provider.
    return provide(module, firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static ProvidePortfolioViewModelFactory create(MatchViewModelModule module,
      Provider<PortfolioInteractor> firstProvider,
      Provider<MatchPriceProvider> secondProvider, Provider<SuspensionMessages> thirdProvider) {
    return new ProvidePortfolioViewModelFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  public static ViewModel provide(MatchViewModelModule module,
      PortfolioInteractor portfolioInteractor, MatchPriceProvider matchPriceProvider,
      SuspensionMessages suspensionMessages) {
    // Throws NullPointerException with this message instead of returning a null ViewModel.
    return Preconditions.checkNotNull(module.createMatchRecapViewModel(portfolioInteractor, matchPriceProvider, suspensionMessages), "Cannot return null from a non-@Nullable @Provides method");
  }
}
