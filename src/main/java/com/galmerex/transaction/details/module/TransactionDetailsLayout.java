package com.galmerex.transaction.details.module;

import com.galmerex.R;

/**
 * Module that fixes which layout resource the transaction details fragment inflates.
 */
public final class TransactionDetailsLayout {

    public final int getLayoutId() {
        // Changing this resource changes the screen for every consumer of the bound layout id.
        return R.layout.transaction_details_fragment;
    }
}
