package com.galmerex.order.di;

import com.galmerex.R;

public final class LayoutProvider {

    /**
     * Always returns the same layout resource; LayoutIdFactory exposes it to injection as an
     * Integer.
     */
    public final int getLayoutId() {
        return R.layout.new_buy_order_fragment;
    }
}
