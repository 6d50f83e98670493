/*
 * Dagger factory that wraps the FilterListener built by TradeModuleStateFactory in a new
 * FilterTabController on every get() call. The listener provider is resolved only at that point,
 * never at construction.
 */
package com.galmerex.matches.filter2;

import com.galmerex.matches.MatchesViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeScreenStateFactory implements Factory<FilterTabController> {
  private final Provider<MatchesViewModel.FilterListener> filterListenerProvider;

  public TradeScreenStateFactory(Provider<MatchesViewModel.FilterListener> provider) {
    this.filterListenerProvider = provider;
  }

  public static TradeScreenStateFactory create(Provider<MatchesViewModel.FilterListener> provider) {
    return new TradeScreenStateFactory(provider);
  }

  @Override
  public FilterTabController get() {
    return new FilterTabController(this.filterListenerProvider.get());
  }
}
