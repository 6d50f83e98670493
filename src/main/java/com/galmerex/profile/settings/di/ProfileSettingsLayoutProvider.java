package com.galmerex.profile.settings.di;

import com.galmerex.R;

/**
 * Gives the profile settings screen its layout resource.
 */
public final class ProfileSettingsLayoutProvider {
    public final int getLayoutId() {
        return R.layout.profile_settings_fragment;
    }
}
