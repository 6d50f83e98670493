/*
 * Provides PortfolioViewModel.UiState to Dagger by calling
 * TradingViewModelProvider.getButtonStates on the PortfolioViewModel taken from the presenter
 * provider. get() resolves that provider on each call and routes through the static
 * provideTeamPresenter. That method throws a NullPointerException with a fixed message when
 * getButtonStates returns null, so injected UiState values are never null.
 */
package com.galmerex.di.matchoverview;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideTeamPresenterFactory implements Factory<PortfolioViewModel.UiState> {
  private final TradingViewModelProvider provider;

  private final Provider<PortfolioViewModel> presenter;

  public ProvideTeamPresenterFactory(TradingViewModelProvider provider,
      Provider<PortfolioViewModel> presenter) {
    this.provider = provider;
    this.presenter = presenter;
  }

  @Override
  public PortfolioViewModel.UiState get() {
    return provideTeamPresenter(provider, presenter.get());
  }

  public static ProvideTeamPresenterFactory create(TradingViewModelProvider provider,
      Provider<PortfolioViewModel> presenter) {
    return new ProvideTeamPresenterFactory(provider, presenter);
  }

  public static PortfolioViewModel.UiState provideTeamPresenter(TradingViewModelProvider provider,
      PortfolioViewModel presenter) {
    PortfolioViewModel.UiState state = provider.getButtonStates(presenter);
    Preconditions.checkNotNull(state, "Cannot return null from a non-@Nullable @Provides method");
    return state;
  }
}
