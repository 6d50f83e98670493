/*
 * Obtains the VerifyEmailViewModel, the input that the Events, Actions, TextIds, ActionDetails and
 * AddressModel factories in this package hand to the module. get resolves a
 * ViewModelProvider.Factory, the AppCompatActivity and the VerifyEmailScreenConfig. It then asks
 * the module's createViewModel for the instance and rejects a null result. Every get repeats those
 * three lookups before the module is called.
 */
package com.galmerex.verifyemail.di.presenter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.feature.authorization.verifyEmail.activity.VerifyEmailScreenConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyEmailViewModelProvider implements Factory<VerifyEmailViewModel> {
  private final VerifyEmailProvider moduleInstance;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Supplies the VerifyEmailScreenConfig passed as createViewModel's last argument.
   */
  private final Provider<VerifyEmailScreenConfig> fragmentProvider;

  public VerifyEmailViewModelProvider(VerifyEmailProvider moduleInstance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<VerifyEmailScreenConfig> fragmentProvider) {
    this.moduleInstance = moduleInstance;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static VerifyEmailViewModelProvider create(VerifyEmailProvider moduleInstance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<VerifyEmailScreenConfig> fragmentProvider) {
    return new VerifyEmailViewModelProvider(moduleInstance, viewModelFactoryProvider, activityProvider, fragmentProvider);
  }

  /**
   * Passes all three arguments straight through to the module. The static form lets the same call
   * be made without a factory instance.
   */
  public static VerifyEmailViewModel createViewModel(VerifyEmailProvider instance,
      ViewModelProvider.Factory viewModelFactory, AppCompatActivity activity, VerifyEmailScreenConfig fragment) {
    // Throws NullPointerException with this message if createViewModel returns null, so the
    // downstream factories never receive a null view model.
    return Preconditions.checkNotNull(instance.createViewModel(viewModelFactory, activity, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VerifyEmailViewModel get() {
    return createViewModel(moduleInstance, viewModelFactoryProvider.get(), activityProvider.get(), fragmentProvider.get());
  }
}
