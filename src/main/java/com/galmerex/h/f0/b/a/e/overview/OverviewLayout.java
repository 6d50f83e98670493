package com.galmerex.h.f0.b.a.e.overview;

import com.galmerex.R;

/**
 * Names the layout inflated for the wallet overview screen.
 */
public final class OverviewLayout {
    public final int getLayoutResId() {
        return R.layout.wallet_overview_fragment;
    }
}
