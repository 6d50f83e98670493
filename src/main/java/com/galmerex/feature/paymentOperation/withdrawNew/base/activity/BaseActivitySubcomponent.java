/*
 * Declares a Dagger Android injector for ContentFragment, with a Builder that acts as the
 * AndroidInjector.Factory creating it from a fragment.
 */
package com.galmerex.feature.paymentOperation.withdrawNew.base.activity;

import com.galmerex.withdraw.content.fragment.ContentFragment;

import dagger.android.AndroidInjector;

public interface BaseActivitySubcomponent extends AndroidInjector<ContentFragment> {

    interface Builder extends AndroidInjector.Factory<ContentFragment> {
    }
}
