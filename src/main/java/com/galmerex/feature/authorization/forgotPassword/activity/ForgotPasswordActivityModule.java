package com.galmerex.feature.authorization.forgotPassword.activity;

import com.galmerex.R;
import com.galmerex.ui.auth.forgotpassword.content.ContentFragment;

/**
 * Supplies the layout resource and the root fragment for the forgot-password screen; each call
 * creates a new fragment.
 */
public final class ForgotPasswordActivityModule {
    public final int provideLayout() {
        return R.layout.fragment_activity;
    }

    /**
     * A fresh instance per call, so callers must not expect one shared fragment.
     */
    public final ContentFragment provideActivity() {
        return ContentFragment.Companion.newInstance();
    }
}
