/*
 * Declares an AndroidInjector for ViewCacheFragment together with a nested Builder that serves as
 * its injector factory.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.activity;

import com.galmerex.h.c.d.confirmWithFingerprint.ViewCacheFragment;

import dagger.android.AndroidInjector;

public interface ConfirmWithFingerprintActivityModule extends AndroidInjector<ViewCacheFragment> {
    interface Builder extends AndroidInjector.Factory<ViewCacheFragment> {}
}
