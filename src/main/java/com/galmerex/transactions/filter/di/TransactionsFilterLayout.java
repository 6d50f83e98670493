package com.galmerex.transactions.filter.di;

import com.galmerex.R;

/**
 * Supplies the layout resource inflated by the transactions filter fragment.
 */
public final class TransactionsFilterLayout {
    public final int getLayoutId() {
        return R.layout.transactions_filter_fragment;
    }
}
