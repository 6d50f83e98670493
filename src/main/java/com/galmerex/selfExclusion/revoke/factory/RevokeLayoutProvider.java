package com.galmerex.selfExclusion.revoke.factory;

import com.galmerex.R;

public final class RevokeLayoutProvider
{
    public final int layoutId() {
        return R.layout.revoke_self_exclusion_fragment;
    }
}
