package com.galmerex.di.shares;

import com.galmerex.R;

/**
 * Fixes the layout used for the shares screen to a single resource.
 */
public final class LayoutProvider {
    public final int getLayoutId() {
        return R.layout.my_shares_fragment;
    }
}
