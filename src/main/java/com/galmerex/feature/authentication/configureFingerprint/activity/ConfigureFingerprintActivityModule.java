package com.galmerex.feature.authentication.configureFingerprint.activity;

import com.galmerex.R;
import com.galmerex.fingerprint.config.module.FingerprintConfigureFragment;

/**
 * Supplies the layout and the FingerprintConfigureFragment for the fingerprint configuration
 * screen.
 */
public final class ConfigureFingerprintActivityModule {

    public final int provideLayoutId() {
        return R.layout.configure_fingerprint_activity;
    }

    public final FingerprintConfigureFragment provideActivityState() {
        // Builds a new fragment on each call.
        return FingerprintConfigureFragment.Companion.create();
    }
}
