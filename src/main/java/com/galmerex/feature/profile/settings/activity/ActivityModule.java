/*
 * Dagger module for the settings screen that binds a PinSettingsFragment and a layout resource id.
 */
package com.galmerex.feature.profile.settings.activity;

import dagger.Provides;
import dagger.Module;
import com.galmerex.R;
import com.galmerex.profile.settings.di.PinSettingsFragment;

@Module
public final class ActivityModule {
    @Provides
    public final PinSettingsFragment provideActivity() {
        // Each call creates a new fragment through the companion's create().
        return PinSettingsFragment.Companion.create();
    }

    @Provides
    public final int getLayoutId() {
        return R.layout.fragment_activity;
    }
}
