package com.galmerex.h.f0.b.a.e.header;

import com.galmerex.R;

/**
 * Names the layout inflated for the wallet header screen.
 */
public final class HeaderLayout {
    public final int getLayoutResId() {
        return R.layout.wallet_header_fragment;
    }
}
