package com.galmerex.profile.details.di;

import com.galmerex.R;

/**
 * Gives the user details screen its layout resource.
 */
public final class UserDetailsLayoutProvider {
    public final int getLayoutId() {
        return R.layout.user_details_fragment;
    }
}
