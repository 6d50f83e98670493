/*
 * Supplies the PinLoginFragment returned by PinActivityConfig.getAuthConfig and refuses to hand
 * out null. The static provideActivity does the work, so code holding the module can get the
 * fragment without building a provider, and get() just delegates with the stored module.
 */
package com.galmerex.feature.authentication.pin.activity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.galmerex.authentication.pin.di.PinLoginFragment;


public final class PinActivityProvider implements Factory<PinLoginFragment> {

    private final PinActivityConfig module;

    public PinActivityProvider(PinActivityConfig module) {
        this.module = module;
    }

    public static PinActivityProvider create(PinActivityConfig module) {
        return new PinActivityProvider(module);
    }

    public static PinLoginFragment provideActivity(PinActivityConfig module) {
        PinLoginFragment fragment = module.getAuthConfig();
        // rejects a null value from the module
        Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
        return fragment;
    }

    @Override
    public PinLoginFragment get() {
        // The module is asked again on every call, so nothing is cached here.
        return provideActivity(module);
    }
}
