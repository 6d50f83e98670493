/*
 * Dagger factory that resolves a NetBalanceMode for a fragment through PortfolioTabs.getTabType.
 * Each get() pulls the current Fragment from its provider and passes it, with the module, to the
 * static providePresenter, which rejects a null result.
 */
package com.galmerex.h.orders;

import androidx.fragment.app.Fragment;

import com.galmerex.home.tabs.NetBalanceMode;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryPresenterFactory implements Factory<NetBalanceMode> {
  private final PortfolioTabs module;

  private final Provider<Fragment> fragmentProvider;

  public HistoryPresenterFactory(PortfolioTabs module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NetBalanceMode get() {
    return providePresenter(module, fragmentProvider.get());
  }

  /**
   * Builds the factory without resolving the provider; the fragment is only fetched when get()
   * runs.
   */
  public static HistoryPresenterFactory create(PortfolioTabs module,
      Provider<Fragment> fragmentProvider) {
    return new HistoryPresenterFactory(module, fragmentProvider);
  }

  public static NetBalanceMode providePresenter(PortfolioTabs instance, Fragment fragment) {
    // Throws NullPointerException if PortfolioTabs yields no mode for the fragment, so
    // consumers of NetBalanceMode never see null.
    return Preconditions.checkNotNull(instance.getTabType(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
