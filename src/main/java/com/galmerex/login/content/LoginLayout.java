package com.galmerex.login.content;

import com.galmerex.R;

public final class LoginLayout {
    /**
     * Returns the id of the login_fragment layout resource; the value is fixed at build time.
     */
    public final int layoutResId() {
        return R.layout.login_fragment;
    }
}
