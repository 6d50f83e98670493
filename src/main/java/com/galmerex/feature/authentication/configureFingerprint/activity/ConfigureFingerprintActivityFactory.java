/*
 * Supplies a FingerprintConfigureFragment by calling the module's provideActivityState on every
 * get(). provideActivity is the static form and can be used without a factory instance.
 */
package com.galmerex.feature.authentication.configureFingerprint.activity;

import com.galmerex.fingerprint.config.module.FingerprintConfigureFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigureFingerprintActivityFactory
    implements Factory<FingerprintConfigureFragment> {

    private final ConfigureFingerprintActivityModule module;

    public ConfigureFingerprintActivityFactory(ConfigureFingerprintActivityModule module) {
        this.module = module;
    }

    @Override
    public FingerprintConfigureFragment get() {
        return provideActivity(module);
    }

    /**
     * Each call yields whatever the module creates, and the module builds a new fragment per call.
     */
    public static FingerprintConfigureFragment provideActivity(ConfigureFingerprintActivityModule instance) {
        FingerprintConfigureFragment activity = instance.provideActivityState();
        // A null from the module ends here with a NullPointerException carrying this message, so
        // injected code never receives a null fragment.
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        return activity;
    }

    public static ConfigureFingerprintActivityFactory create(ConfigureFingerprintActivityModule module){
        return new ConfigureFingerprintActivityFactory(module);
    }
}
