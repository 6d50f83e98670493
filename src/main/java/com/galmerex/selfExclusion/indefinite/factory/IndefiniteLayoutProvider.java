package com.galmerex.selfExclusion.indefinite.factory;

import com.galmerex.R;

public final class IndefiniteLayoutProvider
{
    public final int layoutId() {
        // Layout resource for the indefinite self-exclusion screen; the value is fixed, so every
        // call returns the same id.
        return R.layout.indefinite_self_exclusion_fragment;
    }
}
