/*
 * Creates a MatchTradingRouter from a LifecycleOwner, the team details Texts and an
 * AppCompatActivity. The Texts value is the type that TeamModuleProvideTextsFactory yields by
 * asking a TeamDetailsProvider module for standings from a TeamDetailsContract. All three inputs
 * stay behind providers until a router is requested.
 */
package com.galmerex.di.teamdetails.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.teamdetails.TeamDetailsContract;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TeamViewFragmentFactory implements Factory<MatchTradingRouter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<TeamDetailsContract.Texts> viewProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public TeamViewFragmentFactory(Provider<LifecycleOwner> lifecycleProvider,  Provider<TeamDetailsContract.Texts> viewProvider,   Provider<AppCompatActivity> activityProvider) {
    this.lifecycleOwnerProvider = lifecycleProvider;
    this.viewProvider = viewProvider;
    this.activityProvider = activityProvider;
  }



  public static TeamViewFragmentFactory create(Provider<LifecycleOwner> lifecycleProvider,   Provider<TeamDetailsContract.Texts> viewProvider,  Provider<AppCompatActivity> activityProvider) {
    return new TeamViewFragmentFactory( lifecycleProvider,viewProvider,activityProvider);
  }


  /**
   * Providers are resolved on every call in lifecycle owner, texts, activity order, so each router
   * receives whatever those providers hand out at that moment.
   */
  @Override
  public MatchTradingRouter get() {
    return new MatchTradingRouter(lifecycleOwnerProvider.get(),viewProvider.get(),activityProvider.get());
  }
}
