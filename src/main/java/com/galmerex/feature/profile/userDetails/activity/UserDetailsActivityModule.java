package com.galmerex.feature.profile.userDetails.activity;

import com.galmerex.R;
import com.galmerex.profile.details.di.ContentFragment;

/**
 * Supplies the layout id and the content fragment for the user details screen.
 */
public final class UserDetailsActivityModule {

    public int provideLayoutId() {
        return R.layout.fragment_activity;
    }

    /**
     * Each call returns a new fragment from the companion's newInstance, never a shared one.
     */
    public ContentFragment provideActivity() {
        return ContentFragment.Companion.newInstance();
    }
}
