/*
 * Injector that performs member injection into a FingerprintConfigureFragment. Its nested Builder
 * is the AndroidInjector.Factory that creates it.
 */
package com.galmerex.feature.authentication.configureFingerprint.activity;

import com.galmerex.fingerprint.config.module.FingerprintConfigureFragment;

import dagger.android.AndroidInjector;

public interface ConfigureFingerprintActivitySubcomponent extends AndroidInjector<FingerprintConfigureFragment> {

    interface Builder extends AndroidInjector.Factory<FingerprintConfigureFragment> { }
}
