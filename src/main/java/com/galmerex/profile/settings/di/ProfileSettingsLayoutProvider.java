/*
 * Dagger module whose single @Provides method binds a plain int to the profile settings fragment
 * layout resource.
 */
package com.galmerex.profile.settings.di;

import dagger.Provides;
import dagger.Module;
import com.galmerex.R;

@Module
public final class ProfileSettingsLayoutProvider {
    @Provides
    public final int getLayoutId() {
        return R.layout.profile_settings_fragment;
    }
}
