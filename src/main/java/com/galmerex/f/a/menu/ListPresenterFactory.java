package com.galmerex.f.a.menu;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger factory for MenuDispatcher; despite its name the observers field holds ItemSource
 * providers.
 */
public final class ListPresenterFactory implements Factory<MenuDispatcher> {
  private final Provider<Set<ItemSource>> observers;

  private final Provider<Set<ItemCallback>> callbacks;

  public ListPresenterFactory(Provider<Set<ItemSource>> observers,
                              Provider<Set<ItemCallback>> callbacks) {
    this.observers = observers;
    this.callbacks = callbacks;
  }

  public static ListPresenterFactory create(Provider<Set<ItemSource>> observers,
                                            Provider<Set<ItemCallback>> callbacks) {
    return new ListPresenterFactory(observers, callbacks);
  }

  @Override
  public MenuDispatcher get() {
    // ItemSource set first, ItemCallback set second, in the MenuDispatcher constructor order.
    return new MenuDispatcher(observers.get(), callbacks.get());
  }
}
