/*
 * Dagger factory that builds an ActivityContentView from an activity and a layout id, both taken
 * from providers. The providers are stored at construction but only queried inside get(), so each
 * call reads their current values and returns a new view object.
 */
package com.galmerex.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityDelegateFactory implements Factory<ActivityContentView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Integer> layoutIdProvider;

  public ActivityDelegateFactory(Provider<AppCompatActivity> activityProvider,
      Provider<Integer> layoutIdProvider) {
    this.activityProvider = activityProvider;
    this.layoutIdProvider = layoutIdProvider;
  }

  public static ActivityDelegateFactory create(Provider<AppCompatActivity> activityProvider,
      Provider<Integer> layoutIdProvider) {
    return new ActivityDelegateFactory(activityProvider, layoutIdProvider);
  }

  @Override
  public ActivityContentView get() {
    return new ActivityContentView(activityProvider.get(), layoutIdProvider.get());
  }
}
