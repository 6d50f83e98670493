/*
 * Wraps the confirm-with-fingerprint layout id in a Factory<Integer>. get() calls the static
 * provideLayoutId, which reads the int from ConfirmWithFingerprintLayoutProvider and autoboxes it,
 * so the result is never null and needs no check.
 */
package com.galmerex.h.c.d.confirmWithFingerprint;

import dagger.internal.Factory;

public final class ProvideConfirmWithFingerprintLayoutFactory implements Factory<Integer> {
    private final ConfirmWithFingerprintLayoutProvider layoutProvider;

    public ProvideConfirmWithFingerprintLayoutFactory(ConfirmWithFingerprintLayoutProvider layoutProvider) {
        this.layoutProvider = layoutProvider;
    }

    public static ProvideConfirmWithFingerprintLayoutFactory create(ConfirmWithFingerprintLayoutProvider layoutProvider) {
        return new ProvideConfirmWithFingerprintLayoutFactory(layoutProvider);
    }

    public static int provideLayoutId(ConfirmWithFingerprintLayoutProvider instance) {
        return instance.getLayoutId();
    }

    @Override
    public Integer get() {
        return provideLayoutId(layoutProvider);
    }
}
