package com.galmerex.feature.authorization.register.step.address.content;

import com.galmerex.R;

public final class AddressLayout {

    /**
     * Returns the fixed layout resource for the address step; the value never changes between
     * calls.
     */
    public final int getLayoutId() {
        return R.layout.address_fragment;
    }
}
