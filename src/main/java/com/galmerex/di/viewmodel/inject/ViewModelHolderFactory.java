/*
 * Dagger factory that wraps the menu flow's Events in a new MenuReactor on each get(). The Events
 * type is the one ProvideNavigatorFactory extracts from MenuFlowBase via provideEvents.
 */
package com.galmerex.di.viewmodel.inject;

import com.galmerex.di.viewmodel2.MenuFlowBase;

import javax.inject.Provider;

public final class ViewModelHolderFactory implements dagger.internal.Factory<MenuReactor> {
  private final Provider<MenuFlowBase.Events> eventsProvider;

  public ViewModelHolderFactory(Provider<MenuFlowBase.Events> eventsProvider) {
    this.eventsProvider = eventsProvider;
  }

  @Override
  public MenuReactor get() {
    return new MenuReactor(eventsProvider.get());
  }

  public static ViewModelHolderFactory create(Provider<MenuFlowBase.Events> eventsProvider) {
    return new ViewModelHolderFactory(eventsProvider);
  }
}
