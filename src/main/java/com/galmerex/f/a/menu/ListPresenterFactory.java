/*
 * Builds a MenuDispatcher from two injected sets, the item sources and the item callbacks. Both
 * providers are resolved again on every get() call, so each new dispatcher receives the sets
 * Dagger supplies at that moment. The source set is passed first and the callback set second.
 */
package com.galmerex.f.a.menu;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger factory for MenuDispatcher from the ItemSource and ItemCallback sets.
 */
public final class ListPresenterFactory implements Factory<MenuDispatcher> {
  private final Provider<Set<ItemSource>> itemSources;

  private final Provider<Set<ItemCallback>> callbacks;

  public ListPresenterFactory(Provider<Set<ItemSource>> itemSources,
                              Provider<Set<ItemCallback>> callbacks) {
    this.itemSources = itemSources;
    this.callbacks = callbacks;
  }

  public static ListPresenterFactory create(Provider<Set<ItemSource>> itemSources,
                                            Provider<Set<ItemCallback>> callbacks) {
    return new ListPresenterFactory(itemSources, callbacks);
  }

  @Override
  public MenuDispatcher get() {
    return new MenuDispatcher(itemSources.get(), callbacks.get());
  }
}
