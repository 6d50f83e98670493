/*
 * Supplies the TabsReactor by passing a TabsViewModel.TabsPageListener, read from its provider on
 * each get(), to TabsModule.provideTabsReactor. A null result is rejected with a
 * NullPointerException.
 */
package com.galmerex.home.tabs;

import com.galmerex.home.tabs.pager.TabsReactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModuleFactory implements Factory<TabsReactor> {
  private final TabsModule module;
  /**
   * Named as an adapter but typed as the page listener, which is the same type
   * ViewModelModuleFactory produces from a TabsViewModel.
   */
  private final Provider<TabsViewModel.TabsPageListener> adapterProvider;

  public ControllerModuleFactory(TabsModule module, Provider<TabsViewModel.TabsPageListener> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static ControllerModuleFactory create(
      TabsModule module, Provider<TabsViewModel.TabsPageListener> adapterProvider) {
    return new ControllerModuleFactory(module, adapterProvider);
  }

  public static TabsReactor provideController(
      TabsModule module,
      TabsViewModel.TabsPageListener listener) {
    TabsReactor reactor = module.provideTabsReactor(listener);
    return Preconditions.checkNotNull(reactor, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TabsReactor get() {
    return provideController(module, adapterProvider.get());
  }
}
