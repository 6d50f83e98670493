/*
 * Supplies an Integer binding computed from the current activity, by passing the AppCompatActivity
 * to WalletActivityConfig.getNotificationResId.
 */
package com.galmerex.feature.wallet.activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletActivityCountFactory implements Factory<Integer> {

    private final WalletActivityConfig moduleProvider;
    private final Provider<AppCompatActivity> activityProvider;

    public WalletActivityCountFactory(WalletActivityConfig moduleProvider, Provider<AppCompatActivity> activityProvider) {
        this.moduleProvider = moduleProvider;
        this.activityProvider = activityProvider;
    }

    public static WalletActivityCountFactory create(WalletActivityConfig moduleProvider, Provider<AppCompatActivity> activityProvider) {
        return new WalletActivityCountFactory(moduleProvider, activityProvider);
    }

    /**
     * Static form for callers that already hold both values; get() resolves the activity and
     * delegates here. The config's result is returned as is, with no null check applied.
     */
    public static Integer provideActivityCount(WalletActivityConfig moduleProvider, AppCompatActivity activity) {
        return moduleProvider.getNotificationResId(activity);
    }

    @Override
    public Integer get() {
        return provideActivityCount(moduleProvider, activityProvider.get());
    }
}
