package com.galmerex.depositmethod.presentation;

import com.galmerex.R;

/**
 * Supplies the layout resource for the change deposit method screen.
 */
public final class DepositMethodLayout {

    public final int getLayoutId() {
        return R.layout.change_deposit_method_fragment;
    }
}
