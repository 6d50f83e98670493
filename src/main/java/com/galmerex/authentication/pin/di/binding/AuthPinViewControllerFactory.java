/*
 * Obtains the LoginViewModel from which the action, view-state, event and ActionDetails factories
 * in this package each derive their object. get() pulls a ViewModelProvider.Factory, the
 * AppCompatActivity and a Boolean biometrics flag from their providers. It then lets
 * AuthViewModelHelper.createViewModel build the model from them. The static createViewModel does
 * the same without a factory instance and refuses a null result.
 */
package com.galmerex.authentication.pin.di.binding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthPinViewControllerFactory implements Factory<LoginViewModel> {
  private final AuthViewModelHelper module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Boolean> enableBiometricsProvider;

  public AuthPinViewControllerFactory(
      AuthViewModelHelper module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<Boolean> enableBiometricsProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
    this.enableBiometricsProvider = enableBiometricsProvider;
  }

  @Override
  public LoginViewModel get() {
    return createViewModel(
        module,
        factoryProvider.get(),
        activityProvider.get(),
        enableBiometricsProvider.get().booleanValue());
  }

  public static AuthPinViewControllerFactory create(
      AuthViewModelHelper module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<Boolean> enableBiometricsProvider) {
    return new AuthPinViewControllerFactory(
        module, factoryProvider, activityProvider, enableBiometricsProvider);
  }

  public static LoginViewModel createViewModel(
      AuthViewModelHelper instance,
      ViewModelProvider.Factory factory,
      AppCompatActivity activity,
      boolean isBiometricsEnabled) {
    // A null view model from the module is rejected here with this message, so the factories that
    // read LoginViewModel always receive a non-null instance.
    return Preconditions.checkNotNull(instance.createViewModel(
        factory, activity, isBiometricsEnabled), "Cannot return null from a non-@Nullable @Provides method");
  }
}
