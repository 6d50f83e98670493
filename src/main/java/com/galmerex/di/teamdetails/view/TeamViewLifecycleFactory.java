/*
 * Builds a TeamOverviewDecorator from a LifecycleOwner and a TeamDetailsContract.Outputs. Outputs
 * is the type that TeamModuleProvideOutputsFactory supplies by calling getSummary on the module.
 */
package com.galmerex.di.teamdetails.view;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.teamdetails.TeamDetailsContract;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TeamViewLifecycleFactory implements Factory<TeamOverviewDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<TeamDetailsContract.Outputs> presenterProvider;

  public TeamViewLifecycleFactory(Provider<LifecycleOwner> lifecycleProvider,   Provider<TeamDetailsContract.Outputs> presenterProvider) {
    this.lifecycleOwnerProvider = lifecycleProvider;
    this.presenterProvider = presenterProvider;
  }



  public static TeamViewLifecycleFactory create(Provider<LifecycleOwner> lifecycleProvider,  Provider<TeamDetailsContract.Outputs> presenterProvider) {
    return new TeamViewLifecycleFactory(lifecycleProvider,presenterProvider);
  }


  /**
   * No instance is kept; every call makes a new decorator from freshly resolved providers,
   * lifecycle owner first.
   */
  @Override
  public TeamOverviewDecorator get() {
    return new TeamOverviewDecorator(lifecycleOwnerProvider.get(),presenterProvider.get());
  }
}
