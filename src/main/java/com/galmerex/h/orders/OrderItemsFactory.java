/*
 * Dagger factory producing the List of Tab for a NetBalanceMode. get() first resolves the mode
 * from its provider, then hands it with the PortfolioTabs module to provideItems, which asks
 * getTabs for the list.
 */
package com.galmerex.h.orders;

import com.galmerex.home.tabs.NetBalanceMode;
import com.galmerex.home.tabs.pager.TabsView.Tab;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the tab list built by PortfolioTabs for the current NetBalanceMode.
 */
public final class OrderItemsFactory implements Factory<List<Tab>> {
  private final PortfolioTabs module;

  private final Provider<NetBalanceMode> netBalanceModeProvider;

  public OrderItemsFactory(PortfolioTabs module, Provider<NetBalanceMode> netBalanceModeProvider) {
    this.module = module;
    this.netBalanceModeProvider = netBalanceModeProvider;
  }

  @Override
  public List<Tab> get() {
    return provideItems(module, netBalanceModeProvider.get());
  }

  public static OrderItemsFactory create(PortfolioTabs module,
      Provider<NetBalanceMode> netBalanceModeProvider) {
    return new OrderItemsFactory(module, netBalanceModeProvider);
  }

  public static List<Tab> provideItems(PortfolioTabs instance,
      NetBalanceMode netBalanceMode) {
    return Preconditions.checkNotNull(instance.getTabs(netBalanceMode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
