/*
 * Supplies BonusOfferReactor instances: each get call resolves the lifecycle owner and the
 * BonusOfferVM.Events provider and constructs a new reactor from them, in that argument order.
 * Resolution waits until get, so nothing is read from the providers when the factory itself is
 * built.
 */
package com.galmerex.feature.home.activity.bonus.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.home.activity.bonus.BonusOfferVM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusOfferReactorFactory implements Factory<BonusOfferReactor> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<BonusOfferVM.Events> events;

  public BonusOfferReactorFactory(Provider<LifecycleOwner> lifecycleOwner, Provider<BonusOfferVM.Events> events) {
    this.lifecycleOwner = lifecycleOwner;
    this.events = events;
  }

  @Override
  public BonusOfferReactor get() {
    return new BonusOfferReactor(lifecycleOwner.get(), events.get());
  }

  public static BonusOfferReactorFactory create(Provider<LifecycleOwner> lifecycleOwner, Provider<BonusOfferVM.Events> events) {
    return new BonusOfferReactorFactory(lifecycleOwner, events);
  }
}
