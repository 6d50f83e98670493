/*
 * Declares the injector for TransactionsFilterFragment, whose Builder is an
 * AndroidInjector.Factory for that same fragment type.
 */
package com.galmerex.feature.transactionsFilter.activity;

import com.galmerex.transactions.filter.di.TransactionsFilterFragment;

import dagger.android.AndroidInjector;

public interface TransactionsFilterActivitySubcomponent extends AndroidInjector<TransactionsFilterFragment> {

    interface Builder extends AndroidInjector.Factory<TransactionsFilterFragment> {
    }
}
