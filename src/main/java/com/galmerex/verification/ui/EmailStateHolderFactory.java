/*
 * Wraps the verify-email view model's Actions in a new VerificationReactor on each get. Actions is
 * resolved from its provider at that point rather than when the factory is built.
 */
package com.galmerex.verification.ui;

import com.galmerex.verifyemail.di.presenter.VerifyEmailViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailStateHolderFactory implements Factory<VerificationReactor> {
  private final Provider<VerifyEmailViewModel.Actions> stateProvider;

  public EmailStateHolderFactory(Provider<VerifyEmailViewModel.Actions> stateProvider) {
    this.stateProvider = stateProvider;
  }

  public static EmailStateHolderFactory create(Provider<VerifyEmailViewModel.Actions> stateProvider) {
    return new EmailStateHolderFactory(stateProvider);
  }

  @Override
  public VerificationReactor get() {
    return new VerificationReactor(stateProvider.get());
  }
}
