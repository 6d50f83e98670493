/*
 * Builds a VerificationDecorator from a lifecycle owner, an Android Context and the verify-email
 * view model's TextIds. Creating the factory resolves nothing. get pulls the three values from
 * their providers in argument order and returns a new decorator on every call.
 */
package com.galmerex.verification.ui;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.verifyemail.di.presenter.VerifyEmailViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifecycleBindingFactory implements Factory<VerificationDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the TextIds passed as the decorator's third constructor argument.
   */
  private final Provider<VerifyEmailViewModel.TextIds> stateProvider;

  public LifecycleBindingFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<VerifyEmailViewModel.TextIds> stateProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.stateProvider = stateProvider;
  }

  public static LifecycleBindingFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<VerifyEmailViewModel.TextIds> stateProvider) {
    return new LifecycleBindingFactory(lifecycleOwnerProvider, contextProvider, stateProvider);
  }

  @Override
  public VerificationDecorator get() {
    return new VerificationDecorator(lifecycleOwnerProvider.get(), contextProvider.get(), stateProvider.get());
  }
}
