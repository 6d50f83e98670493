/*
 * Supplies an Integer from the config's getNotificationResId, which needs the current
 * AppCompatActivity.
 */
package com.galmerex.feature.paymentOperation.depositNew.activity;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LayoutResIdFactory implements Factory<Integer> {
  private final DepositNewActivityConfig module;

  private final Provider<AppCompatActivity> activityProvider;

  public LayoutResIdFactory(DepositNewActivityConfig module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    // The activity is fetched from its provider on every call, so the value is recomputed each
    // time rather than stored.
    return provideLayoutResId(module, activityProvider.get());
  }

  public static LayoutResIdFactory create(DepositNewActivityConfig module,
      Provider<AppCompatActivity> activityProvider) {
    return new LayoutResIdFactory(module, activityProvider);
  }

  /**
   * The static form lets callers pass a config and an activity directly. The int result is boxed
   * only in get().
   */
  public static int provideLayoutResId(DepositNewActivityConfig instance,
      AppCompatActivity activity) {
    return instance.getNotificationResId(activity);
  }
}
