package com.galmerex.h.t.summary;

import com.galmerex.R;

/**
 * Supplies the layout resource for the order details screen.
 */
public final class OrderDetailsLayout {
    public final int layoutResId() {
        return R.layout.order_details_fragment;
    }
}
