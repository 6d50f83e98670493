/*
 * Dagger Android injector that fills a CachedViewFragment's members; the nested Builder is the
 * factory Dagger uses to build it.
 */
package com.galmerex.feature.authorization.register.activity;

import com.galmerex.register.personal.di.CachedViewFragment;

import dagger.android.AndroidInjector;

public interface AddressStepInjector extends AndroidInjector<CachedViewFragment> {

    interface Builder extends AndroidInjector.Factory<CachedViewFragment> {
    }
}
