/*
 * Creates a MenuEmitter from a set of IndexSource and a set of IndexObserver instances. Both sets
 * are fetched from their providers on each get() call, so every call yields a new emitter.
 */
package com.galmerex.f.a.menu;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class ListViewFactory implements Factory<MenuEmitter> {
  /**
   * Despite its name, this field holds the IndexSource set, which is passed as the emitter's first
   * argument.
   */
  private final Provider<Set<IndexSource>> observers;

  private final Provider<Set<IndexObserver>> callbacks;

  public ListViewFactory(Provider<Set<IndexSource>> observers,
                         Provider<Set<IndexObserver>> callbacks) {
    this.observers = observers;
    this.callbacks = callbacks;
  }

  public static ListViewFactory create(Provider<Set<IndexSource>> observers,
                                       Provider<Set<IndexObserver>> callbacks) {
    return new ListViewFactory(observers, callbacks);
  }

  @Override
  public MenuEmitter get() {
    return new MenuEmitter(observers.get(), callbacks.get());
  }
}
