/*
 * Produces an ActionDetails through the module's provideMessenger, given the verify-email view
 * model. EmailInteractorFactory returns the same type via provideMessageSource, so the two
 * bindings differ only in the module method behind them.
 */
package com.galmerex.verifyemail.di.presenter;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailPresenterFactory implements Factory<ActionDetails> {
  private final VerifyEmailProvider moduleInstance;

  private final Provider<VerifyEmailViewModel> routerProvider;

  public EmailPresenterFactory(VerifyEmailProvider moduleInstance,
      Provider<VerifyEmailViewModel> routerProvider) {
    this.moduleInstance = moduleInstance;
    this.routerProvider = routerProvider;
  }

  public static ActionDetails provideMessenger(VerifyEmailProvider instance,
      VerifyEmailViewModel router) {
    // If provideMessenger returns null, checkNotNull throws NullPointerException with this
    // message, so callers never see a null ActionDetails.
    return Preconditions.checkNotNull(instance.provideMessenger(router), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EmailPresenterFactory create(VerifyEmailProvider moduleInstance,
      Provider<VerifyEmailViewModel> routerProvider) {
    return new EmailPresenterFactory(moduleInstance, routerProvider);
  }

  @Override
  public ActionDetails get() {
    return provideMessenger(moduleInstance, routerProvider.get());
  }
}
