/*
 * Wraps a ConfirmWithPinLayout module instance so the layout id can be requested as a boxed
 * Integer through the Factory interface.
 */
package com.galmerex.di.confirmwithpin;

import dagger.internal.Factory;

/**
 * Provides the layout id of the confirm with pin fragment.
 */
public final class ConfirmWithPinLayoutFactory implements Factory<Integer> {

    private final ConfirmWithPinLayout layout;

    public ConfirmWithPinLayoutFactory(ConfirmWithPinLayout layout) {
        this.layout = layout;
    }

    @Override
    public Integer get() {
        return provideLayoutId(layout);
    }

    public static ConfirmWithPinLayoutFactory create(ConfirmWithPinLayout layout) {
        return new ConfirmWithPinLayoutFactory(layout);
    }

    /**
     * Static form of the lookup, usable without a factory object; get() delegates here and the int
     * is autoboxed on return.
     */
    public static int provideLayoutId(ConfirmWithPinLayout layout) {
        return layout.getLayoutId();
    }

}
