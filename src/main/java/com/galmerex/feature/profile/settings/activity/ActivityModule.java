package com.galmerex.feature.profile.settings.activity;

import com.galmerex.R;
import com.galmerex.profile.settings.di.PinSettingsFragment;

/**
 * Supplies the settings screen's fragment and layout; each call creates a new fragment.
 */
public final class ActivityModule {
    public final PinSettingsFragment provideActivity() {
        return PinSettingsFragment.Companion.newInstance();
    }

    public final int getLayoutId() {
        return R.layout.fragment_activity;
    }
}
