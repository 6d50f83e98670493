/*
 * Declares the Android injector for FingerprintLoginFragment, with a nested Builder serving as its
 * AndroidInjector.Factory for that fragment type.
 */
package com.galmerex.feature.authentication.fingerprint.activity;

import com.galmerex.di.fingerprint.FingerprintLoginFragment;

import dagger.android.AndroidInjector;

public interface FingerprintActivitySubcomponent extends AndroidInjector<FingerprintLoginFragment> {

    interface Builder extends AndroidInjector.Factory<FingerprintLoginFragment> {
    }
}
