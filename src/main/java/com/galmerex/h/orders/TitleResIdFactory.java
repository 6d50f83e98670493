/*
 * Dagger factory yielding an Integer taken from PortfolioTabs.getLayoutRes for the NetBalanceMode
 * its provider supplies at each get() call.
 */
package com.galmerex.h.orders;

import com.galmerex.home.tabs.NetBalanceMode;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TitleResIdFactory implements Factory<Integer> {
  private final PortfolioTabs module;

  private final Provider<NetBalanceMode> netBalanceModeProvider;

  public TitleResIdFactory(PortfolioTabs module,
      Provider<NetBalanceMode> netBalanceModeProvider) {
    this.module = module;
    this.netBalanceModeProvider = netBalanceModeProvider;
  }

  @Override
  public Integer get() {
    return provideTitleResId(module, netBalanceModeProvider.get());
  }

  public static TitleResIdFactory create(PortfolioTabs module,
      Provider<NetBalanceMode> netBalanceModeProvider) {
    return new TitleResIdFactory(module, netBalanceModeProvider);
  }

  /**
   * Unlike the object-returning providers, this int result gets no null check, since a primitive
   * cannot be null.
   */
  public static int provideTitleResId(PortfolioTabs instance, NetBalanceMode netBalanceMode) {
    return instance.getLayoutRes(netBalanceMode);
  }
}
