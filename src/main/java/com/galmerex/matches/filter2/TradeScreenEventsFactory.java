/*
 * Dagger factory that combines a MatchesListView and a FilterTabController into a
 * MatchesDelegateList. Both are types that TradeScreenPresenterFactory and TradeScreenStateFactory
 * build. Each get() asks both providers again and constructs a new list.
 */
package com.galmerex.matches.filter2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeScreenEventsFactory implements Factory<MatchesDelegateList> {
  private final Provider<MatchesListView> matchesListViewProvider;

  private final Provider<FilterTabController> filterTabControllerProvider;

  public TradeScreenEventsFactory(Provider<MatchesListView> provider,
      Provider<FilterTabController> provider2) {
    this.matchesListViewProvider = provider;
    this.filterTabControllerProvider = provider2;
  }

  public static TradeScreenEventsFactory create(Provider<MatchesListView> provider,
      Provider<FilterTabController> provider2) {
    return new TradeScreenEventsFactory(provider, provider2);
  }

  @Override
  public MatchesDelegateList get() {
    return new MatchesDelegateList(this.matchesListViewProvider.get(), this.filterTabControllerProvider.get());
  }
}
