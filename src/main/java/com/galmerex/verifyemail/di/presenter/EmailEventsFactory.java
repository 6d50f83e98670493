/*
 * Supplies the verify-email view model's Events by passing the view model to
 * VerifyEmailProvider.provideEvents. Each get resolves the view model from routerProvider and
 * hands it, with the stored module, to the static provideEvents, which rejects a null result.
 */
package com.galmerex.verifyemail.di.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailEventsFactory implements Factory<VerifyEmailViewModel.Events> {
  private final VerifyEmailProvider moduleInstance;

  private final Provider<VerifyEmailViewModel> routerProvider;

  public EmailEventsFactory(VerifyEmailProvider moduleInstance,
      Provider<VerifyEmailViewModel> routerProvider) {
    this.moduleInstance = moduleInstance;
    this.routerProvider = routerProvider;
  }

  public static EmailEventsFactory create(VerifyEmailProvider moduleInstance,
      Provider<VerifyEmailViewModel> routerProvider) {
    return new EmailEventsFactory(moduleInstance, routerProvider);
  }

  public static VerifyEmailViewModel.Events provideEvents(VerifyEmailProvider instance,
      VerifyEmailViewModel router) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // consumers never receive a null Events.
    return Preconditions.checkNotNull(instance.provideEvents(router), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VerifyEmailViewModel.Events get() {
    return provideEvents(moduleInstance, routerProvider.get());
  }
}
