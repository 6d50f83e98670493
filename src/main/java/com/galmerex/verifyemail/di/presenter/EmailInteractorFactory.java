/*
 * Produces an ActionDetails by handing the verify-email view model to the module's
 * provideMessageSource. EmailPresenterFactory yields the same type through provideMessenger
 * instead; the two differ only in which module method they call. The view model is fetched anew on
 * every get.
 */
package com.galmerex.verifyemail.di.presenter;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailInteractorFactory implements Factory<ActionDetails> {
  private final VerifyEmailProvider moduleInstance;

  private final Provider<VerifyEmailViewModel> routerProvider;

  public EmailInteractorFactory(VerifyEmailProvider moduleInstance,
      Provider<VerifyEmailViewModel> routerProvider) {
    this.moduleInstance = moduleInstance;
    this.routerProvider = routerProvider;
  }

  public static ActionDetails provideMessageSource(VerifyEmailProvider instance,
      VerifyEmailViewModel router) {
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // null binding.
    return Preconditions.checkNotNull(instance.provideMessageSource(router), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EmailInteractorFactory create(VerifyEmailProvider moduleInstance,
      Provider<VerifyEmailViewModel> routerProvider) {
    return new EmailInteractorFactory(moduleInstance, routerProvider);
  }

  @Override
  public ActionDetails get() {
    return provideMessageSource(moduleInstance, routerProvider.get());
  }
}
