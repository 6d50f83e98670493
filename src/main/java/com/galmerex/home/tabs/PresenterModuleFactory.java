/*
 * Assembles the TabsCoordinator from a TabsView and a TabsReactor through
 * TabsModule.provideTabsCoordinator, rejecting a null result. Both inputs are drawn from providers
 * on each get(). TabsView is the type ContentPresenterFactory builds and TabsReactor is the type
 * ControllerModuleFactory builds. The coordinator therefore comes last in the tabs types, after
 * the view model, page listener and reactor.
 */
package com.galmerex.home.tabs;

import com.galmerex.home.tabs.pager.TabsCoordinator;
import com.galmerex.home.tabs.pager.TabsReactor;
import com.galmerex.home.tabs.pager.TabsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModuleFactory implements Factory<TabsCoordinator> {
  private final TabsModule module;
  private final Provider<TabsView> contentProvider;
  private final Provider<TabsReactor> controllerProvider;

  public PresenterModuleFactory(
      TabsModule module,
      Provider<TabsView> contentProvider,
      Provider<TabsReactor> controllerProvider) {
    this.module = module;
    this.contentProvider = contentProvider;
    this.controllerProvider = controllerProvider;
  }

  public static PresenterModuleFactory create(TabsModule module,
                                              Provider<TabsView> contentProvider,
                                              Provider<TabsReactor> controllerProvider) {
    return new PresenterModuleFactory(module, contentProvider, controllerProvider);
  }

  public static TabsCoordinator provideTabsCoordinator(TabsModule module, TabsView content,
                                                       TabsReactor controller) {
    TabsCoordinator coordinator = module.provideTabsCoordinator(content, controller);
    return Preconditions.checkNotNull(coordinator, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TabsCoordinator get() {
    // The view is resolved before the reactor; each call asks both providers, so repeated calls
    // may yield coordinators over different instances unless those bindings are scoped.
    return provideTabsCoordinator(module, contentProvider.get(), controllerProvider.get());
  }
}
