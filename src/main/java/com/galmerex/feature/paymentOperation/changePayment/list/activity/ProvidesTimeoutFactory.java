/*
 * Binds an Integer holding the notification resource id that the module picks for the current
 * AppCompatActivity.
 */
package com.galmerex.feature.paymentOperation.changePayment.list.activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidesTimeoutFactory implements Factory<Integer> {
    private final ChangeMethodActivityProvider module;
    private final Provider<AppCompatActivity> activityProvider;

    public ProvidesTimeoutFactory(ChangeMethodActivityProvider module, Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    /**
     * Keeps the activity as a provider, so it is only resolved when get() is called.
     */
    public static ProvidesTimeoutFactory create(ChangeMethodActivityProvider module, Provider<AppCompatActivity> activityProvider) {
        return new ProvidesTimeoutFactory(module, activityProvider);
    }

    /**
     * Returns getNotificationResId for the activity; no timeout is computed here.
     */
    public static int provideNotificationResId(ChangeMethodActivityProvider module, AppCompatActivity activity) {
        return module.getNotificationResId(activity);
    }

    /**
     * Resolves the activity, delegates to provideNotificationResId and autoboxes the int, so
     * Dagger never receives null from this factory.
     */
    @Override
    public Integer get() {
        return provideNotificationResId(module, activityProvider.get());
    }
}
