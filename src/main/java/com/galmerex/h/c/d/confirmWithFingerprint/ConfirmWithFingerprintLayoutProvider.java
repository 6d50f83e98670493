package com.galmerex.h.c.d.confirmWithFingerprint;

import com.galmerex.R;

/**
 * Supplies the layout resource id used for the confirm with fingerprint screen.
 */
public final class ConfirmWithFingerprintLayoutProvider {

    public final int getLayoutId() {
        return R.layout.confirm_with_fingerprint_fragment;
    }
}
