/*
 * Declares the Dagger Android injector for MySharesFragment together with its nested factory type.
 */
package com.galmerex.h.orders;

import com.galmerex.di.shares.MySharesFragment;

import dagger.android.AndroidInjector;

public interface OrdersFragmentInjector extends AndroidInjector<MySharesFragment> {

    interface Factory extends AndroidInjector.Factory<MySharesFragment> { }
}
