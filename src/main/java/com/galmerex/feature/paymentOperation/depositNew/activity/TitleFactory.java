/*
 * Provides a String from the config's getOrigin, computed against the AppCompatActivity obtained
 * from a provider.
 */
package com.galmerex.feature.paymentOperation.depositNew.activity;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TitleFactory implements Factory<String> {
  private final DepositNewActivityConfig module;

  private final Provider<AppCompatActivity> activityProvider;

  public TitleFactory(DepositNewActivityConfig module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // The activity lookup happens before the config call, once per request.
    return provideTitle(module, activityProvider.get());
  }

  public static TitleFactory create(DepositNewActivityConfig module,
      Provider<AppCompatActivity> activityProvider) {
    return new TitleFactory(module, activityProvider);
  }

  public static String provideTitle(DepositNewActivityConfig instance, AppCompatActivity activity) {
    // A null result throws NullPointerException with this message, so code injecting this String
    // can rely on it being non-null.
    return Preconditions.checkNotNull(instance.getOrigin(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
