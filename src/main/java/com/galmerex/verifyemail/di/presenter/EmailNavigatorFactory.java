/*
 * Supplies the view model's TextIds, the type LifecycleBindingFactory takes for its decorator, by
 * calling the module's provideTextIds with the verify-email view model. get resolves the view
 * model at call time and delegates to the static method.
 */
package com.galmerex.verifyemail.di.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailNavigatorFactory implements Factory<VerifyEmailViewModel.TextIds> {
  private final VerifyEmailProvider moduleInstance;

  private final Provider<VerifyEmailViewModel> routerProvider;

  public EmailNavigatorFactory(VerifyEmailProvider moduleInstance,
      Provider<VerifyEmailViewModel> routerProvider) {
    this.moduleInstance = moduleInstance;
    this.routerProvider = routerProvider;
  }

  public static EmailNavigatorFactory create(VerifyEmailProvider moduleInstance,
      Provider<VerifyEmailViewModel> routerProvider) {
    return new EmailNavigatorFactory(moduleInstance, routerProvider);
  }

  public static VerifyEmailViewModel.TextIds provideTextIds(VerifyEmailProvider instance,
      VerifyEmailViewModel router) {
    // Fails fast with NullPointerException and this message if provideTextIds returns null.
    return Preconditions.checkNotNull(instance.provideTextIds(router), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VerifyEmailViewModel.TextIds get() {
    return provideTextIds(moduleInstance, routerProvider.get());
  }
}
