/*
 * Produces a TitleDispatcher from the injected MessageSource and MessageObserver sets, whose
 * members pass text either as a plain String or as a FormattedString. Each get() call re-reads
 * both providers and returns a new dispatcher, with sources first and observers second.
 */
package com.galmerex.f.a.title;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class MessageHandlersFactory implements Factory<TitleDispatcher> {
  private final Provider<Set<MessageSource>> listeners;

  private final Provider<Set<MessageObserver>> observers;

  public MessageHandlersFactory(Provider<Set<MessageSource>> listeners,
                                Provider<Set<MessageObserver>> observers) {
    this.listeners = listeners;
    this.observers = observers;
  }

  public static MessageHandlersFactory create(Provider<Set<MessageSource>> listeners,
                                              Provider<Set<MessageObserver>> observers) {
    return new MessageHandlersFactory(listeners, observers);
  }

  @Override
  public TitleDispatcher get() {
    return new TitleDispatcher(listeners.get(), observers.get());
  }
}
