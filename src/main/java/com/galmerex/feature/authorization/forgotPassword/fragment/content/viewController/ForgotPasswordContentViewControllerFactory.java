/*
 * Supplies a ForgotPasswordDecorator, the type ForgotPasswordContentRootFactory needs for its
 * controller's first argument, and builds a new one on each get.
 */
package com.galmerex.feature.authorization.forgotPassword.fragment.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.forgotpassword.content.viewmodel.ContentViewModel.FormState;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite its name, this factory produces ForgotPasswordDecorator, wiring the lifecycle owner
 * and form state.
 */
public final class ForgotPasswordContentViewControllerFactory implements Factory<ForgotPasswordDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<FormState> formStateProvider;

  /**
   * Stores both providers without resolving them, so the lifecycle owner and form state are looked
   * up only inside get.
   */
  public ForgotPasswordContentViewControllerFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<FormState> formStateProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.formStateProvider = formStateProvider;
  }

  @Override
  public ForgotPasswordDecorator get() {
    // Arguments are passed as lifecycle owner then form state, matching the decorator's
    // constructor.
    return new ForgotPasswordDecorator(lifecycleOwnerProvider.get(), formStateProvider.get());
  }

  public static ForgotPasswordContentViewControllerFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<FormState> formStateProvider) {
    // Static equivalent of the constructor.
    return new ForgotPasswordContentViewControllerFactory(lifecycleOwnerProvider, formStateProvider);
  }
}
