/*
 * Dagger factory that builds a BackRouter from InfoViewModel.BackPressEvents and the
 * AppCompatActivity, resolving both providers on each get() and passing them in that order. The
 * events type matches what ProvideInfoRouterFactory derives from the InfoViewModel.
 */
package com.galmerex.feature.common.info.activity.viewmodel.presenters;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.feature.common.info.activity.viewmodel.InfoViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoRepositoryFactory implements Factory<BackRouter> {
  private final Provider<InfoViewModel.BackPressEvents> backPressEventsProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public InfoRepositoryFactory(
      Provider<InfoViewModel.BackPressEvents> backPressEventsProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.backPressEventsProvider = backPressEventsProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public BackRouter get() {
    // No null check here; whatever the providers return goes straight to the BackRouter
    // constructor.
    return new BackRouter(backPressEventsProvider.get(), activityProvider.get());
  }

  public static InfoRepositoryFactory create(
      Provider<InfoViewModel.BackPressEvents> backPressEventsProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new InfoRepositoryFactory(backPressEventsProvider, activityProvider);
  }
}
