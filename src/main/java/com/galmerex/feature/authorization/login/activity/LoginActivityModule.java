package com.galmerex.feature.authorization.login.activity;

import com.galmerex.R;
import com.galmerex.ui.auth.login.content.ContentFragment;

/**
 * Supplies the login layout resource and a new login content fragment.
 */
public final class LoginActivityModule {

    public final int provideLayout() {
        return R.layout.login_activity;
    }

    /**
     * Returns a new fragment on every call.
     */
    public final ContentFragment provideActivity() {
        return ContentFragment.Companion.newInstance();
    }

}
