/*
 * Builds a LauncherRouter directly through its constructor from an AppCompatActivity and
 * LogoutEvents, with no module method in between. It has no null check because a constructor call
 * cannot yield null.
 */
package com.galmerex.launcher.routing;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.account.LogoutViewModel.LogoutEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenterFactory implements Factory<LauncherRouter> {
  private final Provider<AppCompatActivity> activityProvider;
  private final Provider<LogoutEvents> presenterProvider;

  public ActivityPresenterFactory(Provider<AppCompatActivity> activityProvider,
      Provider<LogoutEvents> presenterProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityPresenterFactory create(Provider<AppCompatActivity> activityProvider,
      Provider<LogoutEvents> presenterProvider) {
    return new ActivityPresenterFactory(activityProvider, presenterProvider);
  }

  @Override
  public LauncherRouter get() {
    // Every get() creates a new LauncherRouter, so any sharing must come from scoping outside this
    // class.
    return new LauncherRouter(activityProvider.get(), presenterProvider.get());
  }
}
