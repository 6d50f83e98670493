package com.galmerex.selfexclusion.layout;

import com.galmerex.R;

/**
 * Holds the layout resource for the self-exclusion screen and is handed to
 * SelfExclusionLayoutFactory as its module.
 */
public final class SelfExclusionLayout {

    public final int getLayoutId() {
        return R.layout.self_exclusion_fragment;
    }
}
