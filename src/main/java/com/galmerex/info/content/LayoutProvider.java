package com.galmerex.info.content;

import com.galmerex.R;

/**
 * Supplies the layout resource for the info screen.
 */
public final class LayoutProvider {
    public final int getLayoutId() {
        // This is a generated resource id, so it is fixed for each build.
        return R.layout.info_fragment;
    }
}
