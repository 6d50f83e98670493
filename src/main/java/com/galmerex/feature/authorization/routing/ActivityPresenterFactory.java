/*
 * Creates a ForbiddenCountryRouter from an AppCompatActivity and a PostingViewModel.EventSource.
 * Both are read from their providers on each get() call, so the router is built against whatever
 * activity and event source the component supplies at that point. ActionFactory in the viewmodel
 * modules package produces an EventSource of this type from a PostingViewModel.
 */
package com.galmerex.feature.authorization.routing;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.viewmodel.modules.PostingViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenterFactory implements Factory<ForbiddenCountryRouter> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<PostingViewModel.EventSource> stateProvider;

  public ActivityPresenterFactory(Provider<AppCompatActivity> activityProvider,
                                  Provider<PostingViewModel.EventSource> stateProvider) {
    this.activityProvider = activityProvider;
    this.stateProvider = stateProvider;
  }

  public static ActivityPresenterFactory create(Provider<AppCompatActivity> activityProvider,
                                                Provider<PostingViewModel.EventSource> stateProvider) {
    return new ActivityPresenterFactory(activityProvider, stateProvider);
  }

  @Override
  public ForbiddenCountryRouter get() {
    return new ForbiddenCountryRouter(activityProvider.get(), stateProvider.get());
  }
}
