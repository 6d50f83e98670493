/*
 * Supplies the layout resource id from PinActivityConfig.getLayoutRes. get() asks the module on
 * each call and boxes the int into an Integer.
 */
package com.galmerex.feature.authentication.pin.activity;

import dagger.internal.Factory;

public final class PinLayoutIdProvider implements Factory<Integer> {

    private final PinActivityConfig module;

    public PinLayoutIdProvider(PinActivityConfig module) {
        this.module = module;
    }

    public static PinLayoutIdProvider create(PinActivityConfig module) {
        return new PinLayoutIdProvider(module);
    }

    public static int provideLayoutId(PinActivityConfig module) {
        return module.getLayoutRes();
    }

    @Override
    public Integer get() {
        return provideLayoutId(module);
    }
}
