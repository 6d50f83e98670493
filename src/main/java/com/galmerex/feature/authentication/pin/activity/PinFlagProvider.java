/*
 * Supplies the boolean that PinActivityConfig.shouldShowLoginWithButton computes for an
 * AppCompatActivity. get() fetches the activity from its provider on every call, so the flag is
 * recomputed each time rather than cached.
 */
package com.galmerex.feature.authentication.pin.activity;

import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

public final class PinFlagProvider implements Factory<Boolean> {

    private final PinActivityConfig module;
    private final Provider<AppCompatActivity> activityProvider;

    public PinFlagProvider(PinActivityConfig module, Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static PinFlagProvider create(PinActivityConfig module, Provider<AppCompatActivity> activityProvider) {
        return new PinFlagProvider(module, activityProvider);
    }

    /**
     * Returns a primitive boolean, which get() boxes into a Boolean to satisfy Factory.
     */
    public static boolean provideFlag(PinActivityConfig module, AppCompatActivity context) {
        return module.shouldShowLoginWithButton(context);
    }

    @Override
    public Boolean get() {
        return provideFlag(module, activityProvider.get());
    }
}
