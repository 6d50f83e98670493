/*
 * Declares an AndroidInjector for BalanceFragment, with a nested Builder that is its
 * AndroidInjector.Factory.
 */
package com.galmerex.feature.home.activity;

import com.galmerex.balance.BalanceFragment;

import dagger.android.AndroidInjector;

public interface NotificationSubcomponent extends AndroidInjector<BalanceFragment> {

    interface Builder extends AndroidInjector.Factory<BalanceFragment> {}
}
