/*
 * Dagger factory that supplies the profile settings layout resource id as a boxed Integer. Each
 * get() delegates to ProfileSettingsLayoutProvider.getLayoutId, and the static provideLayoutId
 * repeats that delegation without needing a factory instance.
 */
package com.galmerex.profile.settings.di;

import dagger.internal.Factory;


public final class ProfileSettingsLayoutIdFactory implements Factory<Integer> {
    private final ProfileSettingsLayoutProvider layoutProvider;

    public ProfileSettingsLayoutIdFactory(ProfileSettingsLayoutProvider layoutProvider) {
        this.layoutProvider = layoutProvider;
    }

    public static ProfileSettingsLayoutIdFactory create(ProfileSettingsLayoutProvider layoutProvider) {
        return new ProfileSettingsLayoutIdFactory(layoutProvider);
    }

    public static int provideLayoutId(ProfileSettingsLayoutProvider instance) {
        return instance.getLayoutId();
    }

    @Override
    public Integer get() {
        return provideLayoutId(this.layoutProvider);
    }
}
