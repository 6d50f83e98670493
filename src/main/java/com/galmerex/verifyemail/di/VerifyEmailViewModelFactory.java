/*
 * Constructs a VerifyEmailViewDelegate from a screen view creator and a VerificationComposite.
 * Both providers are resolved only inside get, so each call returns a new delegate. The
 * composite's own parts are produced by whatever provider supplies it, at the moment this get
 * runs.
 */
package com.galmerex.verifyemail.di;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.verification.ui.VerificationComposite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailViewModelFactory implements Factory<VerifyEmailViewDelegate> {
  private final Provider<ScreenViewCreator> contextProvider;

  private final Provider<VerificationComposite> presenterProvider;

  public VerifyEmailViewModelFactory(Provider<ScreenViewCreator> contextProvider,
      Provider<VerificationComposite> presenterProvider) {
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static VerifyEmailViewModelFactory create(Provider<ScreenViewCreator> contextProvider,
      Provider<VerificationComposite> presenterProvider) {
    return new VerifyEmailViewModelFactory(contextProvider, presenterProvider);
  }

  @Override
  public VerifyEmailViewDelegate get() {
    // The view creator is obtained before the composite, matching argument order.
    return new VerifyEmailViewDelegate(contextProvider.get(), presenterProvider.get());
  }
}
