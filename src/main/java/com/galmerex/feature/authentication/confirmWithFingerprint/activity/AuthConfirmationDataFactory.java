/*
 * Provides the AuthConfirmationData for the fingerprint confirmation screen by asking an
 * AuthDataReader to read it from the current activity. The reader is held directly, while the
 * activity comes from a provider resolved at each get().
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.data.model.authentication.AuthConfirmationData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthConfirmationDataFactory implements Factory<AuthConfirmationData> {
  private final AuthDataReader module;

  private final Provider<AppCompatActivity> activityProvider;

  public AuthConfirmationDataFactory(AuthDataReader module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static AuthConfirmationDataFactory create(AuthDataReader module,
      Provider<AppCompatActivity> activityProvider) {
    return new AuthConfirmationDataFactory(module, activityProvider);
  }

  /**
   * Nothing is cached here, so two get() calls run readAuthData twice, each against whatever
   * activity the provider returns.
   */
  public static AuthConfirmationData provideAuthConfirmationData(AuthDataReader instance,
      AppCompatActivity activity) {
    return instance.readAuthData(activity);
  }

  @Override
  public AuthConfirmationData get() {
    return provideAuthConfirmationData(module, activityProvider.get());
  }
}
