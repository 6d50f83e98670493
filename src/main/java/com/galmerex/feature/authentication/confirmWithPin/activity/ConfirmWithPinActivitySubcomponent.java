/*
 * Declares an Android injector for PinFragment, whose nested Builder is the
 * AndroidInjector.Factory for that fragment type.
 */
package com.galmerex.feature.authentication.confirmWithPin.activity;

import com.galmerex.di.confirmwithpin.PinFragment;

import dagger.android.AndroidInjector;

public interface ConfirmWithPinActivitySubcomponent extends AndroidInjector<PinFragment> {

    interface Builder extends AndroidInjector.Factory<PinFragment> {
    }
}
