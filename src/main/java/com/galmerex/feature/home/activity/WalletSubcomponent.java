/*
 * Declares an AndroidInjector for PortfolioFragment, with a nested Builder serving as its
 * AndroidInjector.Factory.
 */
package com.galmerex.feature.home.activity;

import com.galmerex.h.orders.PortfolioFragment;

import dagger.android.AndroidInjector;

public interface WalletSubcomponent extends AndroidInjector<PortfolioFragment> {

    interface Builder extends AndroidInjector.Factory<PortfolioFragment> {}
}
