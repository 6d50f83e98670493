/*
 * Dagger factory that assembles a TeamComposite from a TeamOverviewDecorator, a TeamTradingReactor
 * and a TeamRouter. A fresh composite is built on each get().
 */
package com.galmerex.sharedetails.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareDetailsFactory implements Factory<TeamComposite> {
  /**
   * Supplies the TeamOverviewDecorator used as the composite's first argument.
   */
  private final Provider<TeamOverviewDecorator> controllerProvider;

  /**
   * Supplies the TeamTradingReactor used as the composite's second argument.
   */
  private final Provider<TeamTradingReactor> subscriberProvider;

  /**
   * Supplies the TeamRouter used as the composite's third argument.
   */
  private final Provider<TeamRouter> viewProvider;

  public ShareDetailsFactory(Provider<TeamOverviewDecorator> controllerProvider,
      Provider<TeamTradingReactor> subscriberProvider, Provider<TeamRouter> viewProvider) {
    this.controllerProvider = controllerProvider;
    this.subscriberProvider = subscriberProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TeamComposite get() {
    // The three providers are asked left to right: decorator, reactor, then router.
    return new TeamComposite(controllerProvider.get(), subscriberProvider.get(), viewProvider.get());
  }

  public static ShareDetailsFactory create(Provider<TeamOverviewDecorator> controllerProvider,
      Provider<TeamTradingReactor> subscriberProvider, Provider<TeamRouter> viewProvider) {
    return new ShareDetailsFactory(controllerProvider, subscriberProvider, viewProvider);
  }
}
