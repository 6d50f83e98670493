/*
 * Declares a Dagger Android injector for ViewCacheFragment, with a nested Builder acting as its
 * injector factory.
 */
package com.galmerex.feature.authentication.configurePin.activity;

import com.galmerex.h.c.c.configurePin.ViewCacheFragment;

import dagger.android.AndroidInjector;

public interface ConfigurePinActivitySubcomponent extends AndroidInjector<ViewCacheFragment> {

  interface Builder extends AndroidInjector.Factory<ViewCacheFragment> {}
}
