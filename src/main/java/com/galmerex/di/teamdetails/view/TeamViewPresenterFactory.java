/*
 * Wraps the TeamDetailsContract.Actions from its single provider in a new TradeButtonsReactor on
 * each get() call. The Actions type is the one TeamModuleProvideActionsFactory provides from the
 * module's roster method.
 */
package com.galmerex.di.teamdetails.view;

import com.galmerex.teamdetails.TeamDetailsContract;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TeamViewPresenterFactory implements Factory<TradeButtonsReactor> {
  private final Provider<TeamDetailsContract.Actions> viewProvider;

  public TeamViewPresenterFactory(Provider<TeamDetailsContract.Actions> viewProvider) {
    this.viewProvider = viewProvider;
  }



  public static TeamViewPresenterFactory create(Provider<TeamDetailsContract.Actions> viewProvider) {
    return new TeamViewPresenterFactory(viewProvider);
  }


  @Override
  public TradeButtonsReactor get() {
    return new TradeButtonsReactor(viewProvider.get());
  }
}
