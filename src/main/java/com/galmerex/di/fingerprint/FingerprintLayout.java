package com.galmerex.di.fingerprint;

import com.galmerex.R;

/**
 * Holds the layout resource that the fingerprint fragment inflates.
 */
public final class FingerprintLayout {

    public int getLayoutId() {
        return R.layout.fingerprint_fragment;
    }

}
