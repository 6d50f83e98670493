/*
 * Dagger factory that builds a new TeamRouter on each get() from a lifecycle owner, the
 * AppCompatActivity and a TeamFlow. Nothing is cached between calls.
 */
package com.galmerex.sharedetails.presenter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.sharedetails.data.ShareDetailsViewModel2.TeamFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareDetailsViewFactory implements Factory<TeamRouter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Supplies the TeamFlow passed as the router's third constructor argument.
   */
  private final Provider<TeamFlow> queryProvider;

  public ShareDetailsViewFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AppCompatActivity> activityProvider, Provider<TeamFlow> queryProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.activityProvider = activityProvider;
    this.queryProvider = queryProvider;
  }

  @Override
  public TeamRouter get() {
    // Providers are asked left to right: lifecycle owner, activity, then TeamFlow, and each result
    // is passed straight to the constructor.
    return new TeamRouter(lifecycleOwnerProvider.get(), activityProvider.get(), queryProvider.get());
  }

  public static ShareDetailsViewFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AppCompatActivity> activityProvider, Provider<TeamFlow> queryProvider) {
    return new ShareDetailsViewFactory(lifecycleOwnerProvider, activityProvider, queryProvider);
  }
}
