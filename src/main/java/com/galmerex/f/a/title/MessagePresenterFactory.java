/*
 * Produces a TitleEmitter from sets of MessageBinder and StringResObserver, which carry text as
 * Strings or Android string resource ids. Each get() call fetches both sets anew and constructs a
 * new emitter, passing the binders first and the observers second.
 */
package com.galmerex.f.a.title;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class MessagePresenterFactory implements Factory<TitleEmitter> {
  private final Provider<Set<MessageBinder>> listeners;

  private final Provider<Set<StringResObserver>> observers;

  public MessagePresenterFactory(Provider<Set<MessageBinder>> listeners,
                                 Provider<Set<StringResObserver>> observers) {
    this.listeners = listeners;
    this.observers = observers;
  }

  public static MessagePresenterFactory create(Provider<Set<MessageBinder>> listeners,
                                               Provider<Set<StringResObserver>> observers) {
    return new MessagePresenterFactory(listeners, observers);
  }

  @Override
  public TitleEmitter get() {
    return new TitleEmitter(listeners.get(), observers.get());
  }
}
