package com.galmerex.feature.wallet.activity;

import com.galmerex.modules.wallet.history.transactions.pending.PendingFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for PendingFragment, with a builder that makes it per fragment.
 */
public interface WalletFundsSubcomponent extends AndroidInjector<PendingFragment> {

    interface Builder extends AndroidInjector.Factory<PendingFragment> { }
}
