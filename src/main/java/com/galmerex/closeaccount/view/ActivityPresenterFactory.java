/*
 * Builds a CloseAccountReactor by pulling one DeactivationActions and one AppCompatActivity from
 * the two providers held in its fields. The constructor and the static create method wire it the
 * same way. Nothing is cached, so each get() call yields a separate reactor.
 */
package com.galmerex.closeaccount.view;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.accountclosure.di.DeactivationViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActivityPresenterFactory implements Factory<CloseAccountReactor> {
  private final Provider<DeactivationViewModel.DeactivationActions> dependencyProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ActivityPresenterFactory(Provider<DeactivationViewModel.DeactivationActions> actionsProvider,   Provider<AppCompatActivity> activityProvider) {
    this.dependencyProvider = actionsProvider;
    this.activityProvider = activityProvider;
  }



  public static ActivityPresenterFactory create(Provider<DeactivationViewModel.DeactivationActions> actionsProvider,  Provider<AppCompatActivity> activityProvider) {
    return new ActivityPresenterFactory(actionsProvider,activityProvider);
  }


  /**
   * Resolves the actions provider first and the activity provider second, because Java evaluates
   * arguments left to right.
   */
  @Override
  public CloseAccountReactor get() {
    return new CloseAccountReactor(dependencyProvider.get(),activityProvider.get());
  }
}
