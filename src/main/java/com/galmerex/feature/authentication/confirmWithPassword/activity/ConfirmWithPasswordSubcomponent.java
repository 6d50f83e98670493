/*
 * Declares a dagger.android injector for ViewCacheFragment, whose nested Builder is the
 * AndroidInjector.Factory that creates it for a given fragment instance.
 */
package com.galmerex.feature.authentication.confirmWithPassword.activity;

import com.galmerex.h.c.e.confirmWithPassword.ViewCacheFragment;

import dagger.android.AndroidInjector;

public interface ConfirmWithPasswordSubcomponent extends AndroidInjector<ViewCacheFragment> {

    interface Builder extends AndroidInjector.Factory<ViewCacheFragment> {
    }

}
