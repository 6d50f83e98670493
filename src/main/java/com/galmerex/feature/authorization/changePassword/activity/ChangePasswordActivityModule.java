package com.galmerex.feature.authorization.changePassword.activity;

import com.galmerex.R;
import com.galmerex.changePassword.content.ContentFragment;

/**
 * Module with the layout and fragment for the change password screen.
 */
public final class ChangePasswordActivityModule {

    public int provideLayoutId() {
        return R.layout.fragment_activity;
    }


    public ContentFragment provideActivity() {
        // A new ContentFragment comes back on each call, so callers must not expect a shared
        // instance.
        return ContentFragment.Companion.newInstance();
    }
}
