/*
 * Exposes ActivityModule.provideActivity() as a Dagger Factory: each get() asks the module for a
 * PinSettingsFragment.
 */
package com.galmerex.feature.profile.settings.activity;

import com.galmerex.profile.settings.di.PinSettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvidesFactory implements Factory<PinSettingsFragment> {
    private final ActivityModule module;

    public ActivityProvidesFactory(ActivityModule activityModule) {
        this.module = activityModule;
    }

    public static ActivityProvidesFactory create(ActivityModule activityModule) {
        return new ActivityProvidesFactory(activityModule);
    }

    public static PinSettingsFragment provideActivity(ActivityModule activityModule) {
        PinSettingsFragment provideActivity = activityModule.provideActivity();
        // If the module returns null, this throws a NullPointerException with this message,
        // because the binding is not marked @Nullable.
        Preconditions.checkNotNull(provideActivity, "Cannot return null from a non-@Nullable @Provides method");
        return provideActivity;
    }

    @Override
    public PinSettingsFragment get() {
        return provideActivity(this.module);
    }
}
