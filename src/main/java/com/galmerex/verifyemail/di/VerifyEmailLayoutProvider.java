package com.galmerex.verifyemail.di;

import com.galmerex.R;

/**
 * Supplies the layout resource for the verify-email screen, read by VerifyEmailLayoutIdFactory.
 */
public final class VerifyEmailLayoutProvider {

    public final int getLayoutId() {
        return R.layout.fragment_verify_email;
    }
}
