/*
 * Exposes FingerprintLayout's layout id through the Factory interface as a boxed Integer.
 */
package com.galmerex.di.fingerprint;

import dagger.internal.Factory;

/**
 * Provides the layout id of the fingerprint fragment.
 */
public final class FingerprintLayoutFactory implements Factory<Integer> {

    private final FingerprintLayout layout;

    public FingerprintLayoutFactory(FingerprintLayout layout) {
        this.layout = layout;
    }

    @Override
    public Integer get() {
        return provideLayoutId(layout);
    }

    public static FingerprintLayoutFactory create(FingerprintLayout layout) {
        return new FingerprintLayoutFactory(layout);
    }

    /**
     * Static lookup that get() delegates to; the int result is autoboxed when returned from get().
     */
    public static int provideLayoutId(FingerprintLayout layout) {
        return layout.getLayoutId();
    }

}
