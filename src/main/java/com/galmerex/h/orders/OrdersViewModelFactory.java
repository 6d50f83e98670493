/*
 * Dagger factory building a new PortfolioViewController on every get() call from a
 * ScreenViewCreator, a TabsCoordinator and an ExclusionDecoratorGroup. No instance is cached here,
 * so any scoping must come from the component that wraps this factory.
 */
package com.galmerex.h.orders;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;
import com.galmerex.home.tabs.pager.TabsCoordinator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrdersViewModelFactory implements Factory<PortfolioViewController> {
  private final Provider<ScreenViewCreator> contextProvider;

  private final Provider<TabsCoordinator> repositoryProvider;

  private final Provider<ExclusionDecoratorGroup> loaderProvider;

  public OrdersViewModelFactory(Provider<ScreenViewCreator> contextProvider,
      Provider<TabsCoordinator> repositoryProvider,
      Provider<ExclusionDecoratorGroup> loaderProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public PortfolioViewController get() {
    // Providers are resolved in constructor argument order, and each call yields a separate
    // controller instance.
    return new PortfolioViewController(contextProvider.get(), repositoryProvider.get(), loaderProvider.get());
  }

  public static OrdersViewModelFactory create(Provider<ScreenViewCreator> contextProvider,
      Provider<TabsCoordinator> repositoryProvider,
      Provider<ExclusionDecoratorGroup> loaderProvider) {
    return new OrdersViewModelFactory(contextProvider, repositoryProvider, loaderProvider);
  }
}
