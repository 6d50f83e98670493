package com.galmerex.feature.authentication.pin.activity;

import com.galmerex.authentication.pin.di.PinLoginFragment;

import f.a.h_2;

/**
 * Supplies the PinLoginFragment taken from the module's getAuthConfig, checked for null on every
 * get().
 */
public final class PinActivityProvider implements f.a.d<PinLoginFragment> {

    private final PinActivityConfig module;

    public PinActivityProvider(PinActivityConfig module) {
        this.module = module;
    }

    public static PinActivityProvider create(PinActivityConfig module) {
        return new PinActivityProvider(module);
    }

    /**
     * Static so generated components can call it without an instance; the null check fails fast
     * instead of handing null to an injection site.
     */
    public static PinLoginFragment provideActivity(PinActivityConfig module) {
        PinLoginFragment fragment = module.getAuthConfig();
        // rejects a null value from the module
        h_2.c(fragment, "Cannot return null from a non-@Nullable @Provides method");
        return fragment;
    }

    @Override
    public PinLoginFragment get() {
        return provideActivity(module);
    }
}
