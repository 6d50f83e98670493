/*
 * Turns the module's int layout id into an Integer binding. provideLayout reads it statically and
 * get() boxes the result.
 */
package com.galmerex.feature.authentication.configureFingerprint.activity;

import dagger.internal.Factory;

public final class ConfigureFingerprintLayoutFactory implements Factory<Integer> {

    private final ConfigureFingerprintActivityModule module;

    public ConfigureFingerprintLayoutFactory(ConfigureFingerprintActivityModule module) {
        this.module = module;
    }

    @Override
    public Integer get() {
        // The module is queried on every call and the value is not cached. Integer.valueOf boxes
        // it to fit the Factory<Integer> type.
        return Integer.valueOf(provideLayout(module));
    }

    public static int provideLayout(ConfigureFingerprintActivityModule instance) {
        return instance.provideLayoutId();
    }

    public static ConfigureFingerprintLayoutFactory create(ConfigureFingerprintActivityModule module){
        return new ConfigureFingerprintLayoutFactory(module);
    }
}
