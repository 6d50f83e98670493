package com.galmerex.threedsecure.di;

import com.galmerex.R;

/**
 * Supplies the layout resource that the 3-D Secure screen inflates.
 */
public final class ThreeDSecureLayoutProvider {

    public final int getLayoutId() {
        return R.layout.three_d_secure_fragment;
    }
}
