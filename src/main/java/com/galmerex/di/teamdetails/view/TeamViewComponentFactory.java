/*
 * Composes a TeamOverviewPresenter from a TeamOverviewDecorator, a TradeButtonsReactor and a
 * MatchTradingRouter. These are the three types built by the lifecycle, presenter and fragment
 * factories in this package. Each get() pulls one of each from its provider and returns a new
 * presenter.
 */
package com.galmerex.di.teamdetails.view;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TeamViewComponentFactory implements Factory<TeamOverviewPresenter> {
  private final Provider<TeamOverviewDecorator> firstProvider;

  private final Provider<TradeButtonsReactor> secondProvider;

  private final Provider<MatchTradingRouter> thirdProvider;

  public TeamViewComponentFactory(Provider<TeamOverviewDecorator> firstProvider,  Provider<TradeButtonsReactor> secondProvider, Provider<MatchTradingRouter> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }



  public static TeamViewComponentFactory create(Provider<TeamOverviewDecorator> firstProvider,    Provider<TradeButtonsReactor> secondProvider, Provider<MatchTradingRouter> thirdProvider) {
    return new TeamViewComponentFactory(firstProvider,secondProvider,thirdProvider);
  }


  /**
   * The argument order fixes the construction order of the parts: decorator, then reactor, then
   * router.
   */
  @Override
  public TeamOverviewPresenter get() {
    return new TeamOverviewPresenter(firstProvider.get(),secondProvider.get(),thirdProvider.get());
  }
}
