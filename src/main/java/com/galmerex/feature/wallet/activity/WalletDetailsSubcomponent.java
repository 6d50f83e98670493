/*
 * Dagger Android injector for BalanceFragment, with a Builder factory that creates one per
 * fragment.
 */
package com.galmerex.feature.wallet.activity;

import com.galmerex.balance.BalanceFragment;

import dagger.android.AndroidInjector;

public interface WalletDetailsSubcomponent extends AndroidInjector<BalanceFragment> {

    interface Builder extends AndroidInjector.Factory<BalanceFragment> { }
}
