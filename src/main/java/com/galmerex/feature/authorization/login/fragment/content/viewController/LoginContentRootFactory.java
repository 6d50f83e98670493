/*
 * Assembles a LoginContentCoordinator from a LoginFormReactor, a LoginContentReactor and a
 * LoginContentNavigator, each taken from its provider when get runs.
 */
package com.galmerex.feature.authorization.login.fragment.content.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginContentRootFactory implements Factory<LoginContentCoordinator> {
  /**
   * Supplies the LoginFormReactor, the coordinator's first constructor argument.
   */
  private final Provider<LoginFormReactor> formReactorProvider;

  private final Provider<LoginContentReactor> contentReactorProvider;

  /**
   * Supplies the LoginContentNavigator, passed as the third argument.
   */
  private final Provider<LoginContentNavigator> navigatorProvider;

  public LoginContentRootFactory(Provider<LoginFormReactor> formReactorProvider,
      Provider<LoginContentReactor> contentReactorProvider,
      Provider<LoginContentNavigator> navigatorProvider) {
    this.formReactorProvider = formReactorProvider;
    this.contentReactorProvider = contentReactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public LoginContentCoordinator get() {
    // Every call returns a new coordinator; whether its three parts are shared with earlier
    // coordinators depends on how their providers are scoped.
    return new LoginContentCoordinator(formReactorProvider.get(), contentReactorProvider.get(), navigatorProvider.get());
  }

  public static LoginContentRootFactory create(Provider<LoginFormReactor> formReactorProvider,
      Provider<LoginContentReactor> contentReactorProvider,
      Provider<LoginContentNavigator> navigatorProvider) {
    return new LoginContentRootFactory(formReactorProvider, contentReactorProvider, navigatorProvider);
  }
}
