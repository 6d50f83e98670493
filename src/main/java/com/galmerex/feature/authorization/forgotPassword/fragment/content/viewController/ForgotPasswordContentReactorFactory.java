/*
 * Builds a ForgotPasswordContentReactor from a lifecycle owner, the host AppCompatActivity and the
 * ContentViewModel's ForgotPasswordActions. Each provider is resolved only when get is called.
 */
package com.galmerex.feature.authorization.forgotPassword.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.forgotpassword.content.viewmodel.ContentViewModel.ForgotPasswordActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordContentReactorFactory implements Factory<ForgotPasswordContentReactor> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ForgotPasswordActions> actionsProvider;

  /**
   * Only stores the three providers, so constructing this factory has no effect on the activity or
   * the actions.
   */
  public ForgotPasswordContentReactorFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AppCompatActivity> activityProvider, Provider<ForgotPasswordActions> actionsProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.activityProvider = activityProvider;
    this.actionsProvider = actionsProvider;
  }

  @Override
  public ForgotPasswordContentReactor get() {
    // Returns a new reactor on each call; arguments are passed as lifecycle owner, activity,
    // actions to match the reactor's constructor.
    return new ForgotPasswordContentReactor(lifecycleOwnerProvider.get(), activityProvider.get(), actionsProvider.get());
  }

  public static ForgotPasswordContentReactorFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AppCompatActivity> activityProvider, Provider<ForgotPasswordActions> actionsProvider) {
    // Static counterpart of the constructor.
    return new ForgotPasswordContentReactorFactory(lifecycleOwnerProvider, activityProvider, actionsProvider);
  }
}
