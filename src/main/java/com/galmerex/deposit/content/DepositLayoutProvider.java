package com.galmerex.deposit.content;

import com.galmerex.R;

/**
 * Supplies the layout resource that the deposit content screen inflates.
 */
public final class DepositLayoutProvider {

    public final int layoutId() {
        // Changing this id changes which layout every injected consumer inflates.
        return R.layout.deposit_new_fragment;
    }
}
