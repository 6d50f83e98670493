/*
 * Supplies a RangeDispatcher built from a set of SizeListenerRegistrar and a set of SizeObserver.
 * Each get() call reads both providers, passes the registrars first and the observers second, and
 * returns a new dispatcher.
 */
package com.galmerex.f.a.range;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class SizeCallbacksFactory implements Factory<RangeDispatcher> {
  private final Provider<Set<SizeListenerRegistrar>> callbacks;

  private final Provider<Set<SizeObserver>> observers;

  public SizeCallbacksFactory(Provider<Set<SizeListenerRegistrar>> callbacks,
                              Provider<Set<SizeObserver>> observers) {
    this.callbacks = callbacks;
    this.observers = observers;
  }

  public static SizeCallbacksFactory create(Provider<Set<SizeListenerRegistrar>> callbacks,
                                            Provider<Set<SizeObserver>> observers) {
    return new SizeCallbacksFactory(callbacks, observers);
  }

  @Override
  public RangeDispatcher get() {
    return new RangeDispatcher(callbacks.get(), observers.get());
  }
}
