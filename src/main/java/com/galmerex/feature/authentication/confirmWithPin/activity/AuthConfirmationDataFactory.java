/*
 * Supplies AuthConfirmationData by handing an AppCompatActivity to
 * ConfirmWithPinModule.provideAuthConfirmationData. get() reads the activity from its provider
 * only when called, then goes through the static proxy, so both entry points run the same module
 * call.
 */
package com.galmerex.feature.authentication.confirmWithPin.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.data.model.authentication.AuthConfirmationData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthConfirmationDataFactory implements Factory<AuthConfirmationData> {
  private final ConfirmWithPinModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public AuthConfirmationDataFactory(
      ConfirmWithPinModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static AuthConfirmationDataFactory create(ConfirmWithPinModule module,
      Provider<AppCompatActivity> activityProvider) {
    return new AuthConfirmationDataFactory(module, activityProvider);
  }

  /**
   * No null check wraps the module's result here, unlike the PinFragment proxy in this package, so
   * whatever the module returns reaches the caller.
   */
  public static AuthConfirmationData proxyProvideAuthConfirmationData(
      ConfirmWithPinModule instance, AppCompatActivity activity) {
    return instance.provideAuthConfirmationData(activity);
  }

  @Override
  public AuthConfirmationData get() {
    return proxyProvideAuthConfirmationData(module, activityProvider.get());
  }
}
