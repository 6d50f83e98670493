/*
 * Yields TeamDetailsContract.Navigator by passing a TeamDetailsContract to the module's
 * getFixtures method. get() resolves the contract from its provider each time and routes through
 * the static provideNavigator. That method can also be called directly with a module and a
 * contract.
 */
package com.galmerex.teamdetails;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamModuleProvideNavigatorFactory implements Factory<TeamDetailsContract.Navigator> {
  private final TeamDetailsProvider module;

  private final Provider<TeamDetailsContract> viewProvider;

  public TeamModuleProvideNavigatorFactory(TeamDetailsProvider module,    Provider<TeamDetailsContract> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }



  public static TeamModuleProvideNavigatorFactory create(TeamDetailsProvider module,  Provider<TeamDetailsContract> viewProvider) {
    return new TeamModuleProvideNavigatorFactory(module,viewProvider);
  }

  /**
   * A null from getFixtures fails here with a NullPointerException rather than reaching the code
   * that receives the navigator.
   */
  public static TeamDetailsContract.Navigator provideNavigator(TeamDetailsProvider instance, TeamDetailsContract view) {
    TeamDetailsContract.Navigator fixtures = instance.getFixtures(view);
    Preconditions.checkNotNull(fixtures, "Cannot return null from a non-@Nullable @Provides method");
    return fixtures;
  }

  @Override
  public TeamDetailsContract.Navigator get() {
    return provideNavigator(module,viewProvider.get());
  }
}
