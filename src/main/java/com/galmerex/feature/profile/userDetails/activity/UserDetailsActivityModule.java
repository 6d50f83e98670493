/*
 * Dagger module with two bindings for the user details screen: the fragment_activity layout id as
 * an int, and a ContentFragment made by its companion's createFragment().
 */
package com.galmerex.feature.profile.userDetails.activity;

import dagger.Provides;
import dagger.Module;
import com.galmerex.R;
import com.galmerex.profile.details.di.ContentFragment;

@Module
public final class UserDetailsActivityModule {

    @Provides
    public int provideLayoutId() {
        return R.layout.fragment_activity;
    }

    @Provides
    public ContentFragment provideActivity() {
        return ContentFragment.Companion.createFragment();
    }
}
