/*
 * Declares the Dagger Android injector type for OrderHistoryFragment, with a nested factory type
 * that creates it.
 */
package com.galmerex.h.orders;

import com.galmerex.h.orders.history.OrderHistoryFragment;

import dagger.android.AndroidInjector;

public interface HistoryFragmentInjector extends AndroidInjector<OrderHistoryFragment> {

    interface Factory extends AndroidInjector.Factory<OrderHistoryFragment> { }
}
