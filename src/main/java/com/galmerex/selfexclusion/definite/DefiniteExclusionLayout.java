package com.galmerex.selfexclusion.definite;

import com.galmerex.R;

/**
 * Supplies the layout resource for the definite-period screen.
 */
public final class DefiniteExclusionLayout {
    public int getLayoutResId() {
        return R.layout.definite_self_exclusion_fragment;
    }
}
