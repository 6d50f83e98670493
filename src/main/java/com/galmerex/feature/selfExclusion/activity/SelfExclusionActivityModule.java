package com.galmerex.feature.selfExclusion.activity;

import com.galmerex.R;

/**
 * Supplies only the layout id for the self exclusion screen.
 */
public final class SelfExclusionActivityModule {

    public int provideLayoutId() {
        return R.layout.self_exclusion_activity;
    }
}
