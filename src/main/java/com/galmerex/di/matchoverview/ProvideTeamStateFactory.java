/*
 * Provides PortfolioViewModel.Actions to Dagger. get() fetches a PortfolioViewModel from the
 * presenter provider and passes it, with the directly held TradingViewModelProvider, to
 * provideTeamState, which obtains the Actions from getPrices. A null from getPrices raises a
 * NullPointerException in the precondition check rather than being injected.
 */
package com.galmerex.di.matchoverview;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideTeamStateFactory implements Factory<PortfolioViewModel.Actions> {
  private final TradingViewModelProvider provider;

  private final Provider<PortfolioViewModel> presenter;

  public ProvideTeamStateFactory(TradingViewModelProvider provider,
      Provider<PortfolioViewModel> presenter) {
    this.provider = provider;
    this.presenter = presenter;
  }

  @Override
  public PortfolioViewModel.Actions get() {
    return provideTeamState(provider, presenter.get());
  }

  public static ProvideTeamStateFactory create(TradingViewModelProvider provider,
      Provider<PortfolioViewModel> presenter) {
    return new ProvideTeamStateFactory(provider, presenter);
  }

  public static PortfolioViewModel.Actions provideTeamState(TradingViewModelProvider provider,
      PortfolioViewModel presenter) {
    PortfolioViewModel.Actions actions = provider.getPrices(presenter);
    Preconditions.checkNotNull(actions, "Cannot return null from a non-@Nullable @Provides method");
    return actions;
  }
}
