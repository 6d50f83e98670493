/*
 * Assembles the forgot-password ContentViewController from a ForgotPasswordDecorator, a
 * ForgotPasswordContentReactor and a ForgotPasswordRouter, each taken from its provider when get
 * runs.
 */
package com.galmerex.feature.authorization.forgotPassword.fragment.content.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordContentRootFactory implements Factory<ContentViewController> {
  /**
   * Supplies the ForgotPasswordDecorator passed as the controller's first argument.
   */
  private final Provider<ForgotPasswordDecorator> formReactorProvider;

  private final Provider<ForgotPasswordContentReactor> contentReactorProvider;

  /**
   * Supplies the ForgotPasswordRouter passed as the controller's third argument.
   */
  private final Provider<ForgotPasswordRouter> presenterProvider;

  public ForgotPasswordContentRootFactory(Provider<ForgotPasswordDecorator> formReactorProvider,
      Provider<ForgotPasswordContentReactor> contentReactorProvider,
      Provider<ForgotPasswordRouter> presenterProvider) {
    this.formReactorProvider = formReactorProvider;
    this.contentReactorProvider = contentReactorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ContentViewController get() {
    // Each call builds a new controller; if the providers are unscoped, the decorator, reactor and
    // router are new as well.
    return new ContentViewController(formReactorProvider.get(), contentReactorProvider.get(), presenterProvider.get());
  }

  public static ForgotPasswordContentRootFactory create(
      Provider<ForgotPasswordDecorator> formReactorProvider,
      Provider<ForgotPasswordContentReactor> contentReactorProvider,
      Provider<ForgotPasswordRouter> presenterProvider) {
    return new ForgotPasswordContentRootFactory(formReactorProvider, contentReactorProvider, presenterProvider);
  }
}
