/*
 * Binds the layout resource configure_fingerprint_activity as an int, and a
 * FingerprintConfigureFragment made by its companion createFragment() on each request. Both are
 * instance methods, so the factories in this package need a module instance to call them.
 */
package com.galmerex.feature.authentication.configureFingerprint.activity;

import com.galmerex.R;
import com.galmerex.fingerprint.config.module.FingerprintConfigureFragment;

import dagger.Module;
import dagger.Provides;

@Module
public final class ConfigureFingerprintActivityModule {

    @Provides
    public final int provideLayoutId() {
        return R.layout.configure_fingerprint_activity;
    }

    @Provides
    public final FingerprintConfigureFragment provideActivityState() {
        return FingerprintConfigureFragment.Companion.createFragment();
    }
}
