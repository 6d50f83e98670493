/*
 * Dagger module that binds a single int, the layout resource for the indefinite self-exclusion
 * fragment.
 */
package com.galmerex.selfExclusion.indefinite.factory;

import dagger.Provides;
import dagger.Module;
import com.galmerex.R;

@Module
public final class IndefiniteLayoutProvider
{
    @Provides
    public final int layoutId() {
        return R.layout.indefinite_self_exclusion_fragment;
    }
}
