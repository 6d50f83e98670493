package com.galmerex.feature.wallet.activity;

import com.galmerex.di.pending.BaseListFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for the pending list fragment, with a builder that makes it per fragment.
 */
public interface WalletFundsSubcomponent extends AndroidInjector<BaseListFragment> {

    interface Builder extends AndroidInjector.Factory<BaseListFragment> { }
}
