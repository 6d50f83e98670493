/*
 * Declares the Dagger Android injector for OpenOrdersFragment and the nested factory type that
 * builds it.
 */
package com.galmerex.h.orders;

import com.galmerex.openorders.OpenOrdersFragment;

import dagger.android.AndroidInjector;

public interface OrderDetailsFragmentInjector extends AndroidInjector<OpenOrdersFragment> {

    interface Factory extends AndroidInjector.Factory<OpenOrdersFragment> { }
}
