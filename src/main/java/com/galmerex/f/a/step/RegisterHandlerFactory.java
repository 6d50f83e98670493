/*
 * Builds a StepDispatcher from injected sets of CallbackRegistrar and RegisterObserver. Each get()
 * call resolves both providers and constructs a new dispatcher, passing the registrar set first
 * and the observer set second.
 */
package com.galmerex.f.a.step;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class RegisterHandlerFactory implements Factory<StepDispatcher> {
  private final Provider<Set<CallbackRegistrar>> listeners;

  private final Provider<Set<RegisterObserver>> observers;

  public RegisterHandlerFactory(Provider<Set<CallbackRegistrar>> listeners, Provider<Set<RegisterObserver>> observers) {
    this.listeners = listeners;
    this.observers = observers;
  }

  public static RegisterHandlerFactory create(Provider<Set<CallbackRegistrar>> listeners, Provider<Set<RegisterObserver>> observers) {
    return new RegisterHandlerFactory(listeners, observers);
  }

  @Override
  public StepDispatcher get() {
    return new StepDispatcher(listeners.get(), observers.get());
  }
}
