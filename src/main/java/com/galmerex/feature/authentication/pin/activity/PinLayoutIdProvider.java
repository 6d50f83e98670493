package com.galmerex.feature.authentication.pin.activity;

/**
 * Supplies the layout resource id from the module; the int is boxed to Integer on each get().
 */
public final class PinLayoutIdProvider implements f.a.d<Integer> {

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
