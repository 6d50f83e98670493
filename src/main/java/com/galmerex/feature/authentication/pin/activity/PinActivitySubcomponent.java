/*
 * Declares an AndroidInjector for PinLoginFragment, with a nested Builder factory that creates an
 * injector for a given fragment.
 */
package com.galmerex.feature.authentication.pin.activity;

import com.galmerex.authentication.pin.di.PinLoginFragment;

import dagger.android.AndroidInjector;

public interface PinActivitySubcomponent extends AndroidInjector<PinLoginFragment> {

    interface Builder extends AndroidInjector.Factory<PinLoginFragment> {}
}
