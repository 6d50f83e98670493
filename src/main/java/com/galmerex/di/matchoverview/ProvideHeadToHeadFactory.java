/*
 * Provides PortfolioViewModel.Labels to Dagger by calling TradingViewModelProvider.getReasons on a
 * PortfolioViewModel fetched from the presenter provider. The provider module is kept as a direct
 * reference, while the view model is resolved anew on every get(). A null Labels result is stopped
 * by the check in provideHeadToHead with a NullPointerException.
 */
package com.galmerex.di.matchoverview;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideHeadToHeadFactory implements Factory<PortfolioViewModel.Labels> {
  private final TradingViewModelProvider provider;

  private final Provider<PortfolioViewModel> presenter;

  public ProvideHeadToHeadFactory(TradingViewModelProvider provider,
      Provider<PortfolioViewModel> presenter) {
    this.provider = provider;
    this.presenter = presenter;
  }

  @Override
  public PortfolioViewModel.Labels get() {
    return provideHeadToHead(provider, presenter.get());
  }

  public static ProvideHeadToHeadFactory create(TradingViewModelProvider provider,
      Provider<PortfolioViewModel> presenter) {
    return new ProvideHeadToHeadFactory(provider, presenter);
  }

  public static PortfolioViewModel.Labels provideHeadToHead(TradingViewModelProvider provider,
      PortfolioViewModel presenter) {
    PortfolioViewModel.Labels labels = provider.getReasons(presenter);
    Preconditions.checkNotNull(labels, "Cannot return null from a non-@Nullable @Provides method");
    return labels;
  }
}
