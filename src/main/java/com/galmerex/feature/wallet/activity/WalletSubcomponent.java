/*
 * Dagger Android injector for TransactionsFragment; its Builder is the factory that creates an
 * injector for each fragment instance.
 */
package com.galmerex.feature.wallet.activity;

import com.galmerex.h.f0.b.b.completed.TransactionsFragment;

import dagger.android.AndroidInjector;

public interface WalletSubcomponent extends AndroidInjector<TransactionsFragment> {

    interface Builder extends AndroidInjector.Factory<TransactionsFragment> { }
}
