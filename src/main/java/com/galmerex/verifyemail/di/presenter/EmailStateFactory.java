/*
 * Supplies the view model's Actions, the type EmailStateHolderFactory wraps in a
 * VerificationReactor, by calling the module's provideActions with the verify-email view model.
 * get fetches the view model on every call.
 */
package com.galmerex.verifyemail.di.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailStateFactory implements Factory<VerifyEmailViewModel.Actions> {
  private final VerifyEmailProvider moduleInstance;

  private final Provider<VerifyEmailViewModel> routerProvider;

  public EmailStateFactory(VerifyEmailProvider moduleInstance,
      Provider<VerifyEmailViewModel> routerProvider) {
    this.moduleInstance = moduleInstance;
    this.routerProvider = routerProvider;
  }

  public static EmailStateFactory create(VerifyEmailProvider moduleInstance,
      Provider<VerifyEmailViewModel> routerProvider) {
    return new EmailStateFactory(moduleInstance, routerProvider);
  }

  public static VerifyEmailViewModel.Actions provideActions(VerifyEmailProvider instance,
      VerifyEmailViewModel router) {
    // A null from provideActions triggers NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideActions(router), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VerifyEmailViewModel.Actions get() {
    return provideActions(moduleInstance, routerProvider.get());
  }
}
