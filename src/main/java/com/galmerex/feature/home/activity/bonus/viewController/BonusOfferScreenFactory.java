/*
 * Assembles a new BonusOfferScreen on each get call from a reactor and a controller taken from
 * their providers at that moment. Whether the reactor and controller are fresh objects too is up
 * to those providers, not to this factory.
 */
package com.galmerex.feature.home.activity.bonus.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusOfferScreenFactory implements Factory<BonusOfferScreen> {
  private final Provider<BonusOfferReactor> reactor;

  private final Provider<BonusOfferController> controller;

  public BonusOfferScreenFactory(Provider<BonusOfferReactor> reactor,
      Provider<BonusOfferController> controller) {
    this.reactor = reactor;
    this.controller = controller;
  }

  @Override
  public BonusOfferScreen get() {
    return new BonusOfferScreen(reactor.get(), controller.get());
  }

  public static BonusOfferScreenFactory create(Provider<BonusOfferReactor> reactor,
      Provider<BonusOfferController> controller) {
    return new BonusOfferScreenFactory(reactor, controller);
  }
}
