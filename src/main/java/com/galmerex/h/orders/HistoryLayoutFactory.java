/*
 * Dagger factory that yields an Integer by asking the PortfolioTabs module for getInitialPageIndex
 * of the fragment its provider supplies. The fragment is fetched again on each get() call, and the
 * module reference is fixed at construction.
 */
package com.galmerex.h.orders;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies a layout resource id chosen by PortfolioTabs for the given fragment.
 */
public final class HistoryLayoutFactory implements Factory<Integer> {
  private final PortfolioTabs module;

  private final Provider<Fragment> fragmentProvider;

  public HistoryLayoutFactory(PortfolioTabs module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    return provideLayoutResId(module, fragmentProvider.get());
  }

  public static HistoryLayoutFactory create(PortfolioTabs module,
      Provider<Fragment> fragmentProvider) {
    return new HistoryLayoutFactory(module, fragmentProvider);
  }

  /**
   * Static entry point usable with a module and fragment directly; the int from
   * getInitialPageIndex is boxed to Integer only when reached through get().
   */
  public static int provideLayoutResId(PortfolioTabs instance, Fragment fragment) {
    return instance.getInitialPageIndex(fragment);
  }
}
