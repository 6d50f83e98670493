package com.galmerex.h.d.d.a.credentials;

import com.galmerex.R;

public final class CredentialsLayout {

    /**
     * Returns the fixed layout resource for the credentials step.
     */
    public final int getLayoutId() {
        return R.layout.credentials_fragment;
    }
}
