/*
 * Yields an AddressModel by passing the verify-email view model to the module's
 * provideActionsPostingFactory. Each get resolves the view model from its provider first. It then
 * calls the static method, which guards against a null return.
 */
package com.galmerex.verifyemail.di.presenter;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailRouterFactory implements Factory<AddressModel> {
  private final VerifyEmailProvider moduleInstance;

  private final Provider<VerifyEmailViewModel> routerProvider;

  public EmailRouterFactory(VerifyEmailProvider moduleInstance,
      Provider<VerifyEmailViewModel> routerProvider) {
    this.moduleInstance = moduleInstance;
    this.routerProvider = routerProvider;
  }

  public static AddressModel provideActionsPostingFactory(VerifyEmailProvider instance,
      VerifyEmailViewModel router) {
    // The module's result is passed through unchanged unless it is null, in which case
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideActionsPostingFactory(router), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EmailRouterFactory create(VerifyEmailProvider moduleInstance,
      Provider<VerifyEmailViewModel> routerProvider) {
    return new EmailRouterFactory(moduleInstance, routerProvider);
  }

  @Override
  public AddressModel get() {
    return provideActionsPostingFactory(moduleInstance, routerProvider.get());
  }
}
