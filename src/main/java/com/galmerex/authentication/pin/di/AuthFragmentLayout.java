package com.galmerex.authentication.pin.di;

import com.galmerex.R;

/**
 * Supplies the layout resource that the auth fragment inflates; the factory below exposes it to
 * injection as an Integer.
 */
public final class AuthFragmentLayout {
    public final int getLayoutId() {
        return R.layout.auth_fragment;
    }
}
