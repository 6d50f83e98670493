/*
 * Groups a WebViewDecorator, a WebViewReactor and a ThreeDsRouter into one ThreeDsComponents
 * object. These three are the types supplied by the lifecycle, activity and fragment factories in
 * this package, and each get() builds a new holder from fresh Provider reads.
 */
package com.galmerex.threedomain.webview.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreeDSecureHostFactory implements Factory<ThreeDsComponents> {
  private final Provider<WebViewDecorator> decorator;

  private final Provider<WebViewReactor> reactor;

  private final Provider<ThreeDsRouter> router;

  public ThreeDSecureHostFactory(Provider<WebViewDecorator> decorator,
      Provider<WebViewReactor> reactor, Provider<ThreeDsRouter> router) {
    this.decorator = decorator;
    this.reactor = reactor;
    this.router = router;
  }

  @Override
  public ThreeDsComponents get() {
    // Decorator, reactor and router are resolved in that order, and a fresh ThreeDsComponents is
    // returned every call.
    return new ThreeDsComponents(decorator.get(), reactor.get(), router.get());
  }

  public static ThreeDSecureHostFactory create(Provider<WebViewDecorator> decorator,
      Provider<WebViewReactor> reactor, Provider<ThreeDsRouter> router) {
    return new ThreeDSecureHostFactory(decorator, reactor, router);
  }
}
