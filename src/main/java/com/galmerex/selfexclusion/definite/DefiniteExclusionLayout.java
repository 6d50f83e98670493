/*
 * Dagger module that binds the definite self-exclusion fragment's layout resource id as an int.
 */
package com.galmerex.selfexclusion.definite;

import dagger.Provides;
import dagger.Module;
import com.galmerex.R;

/**
 * Has no state, so one instance can serve any number of lookups.
 */
@Module
public final class DefiniteExclusionLayout {
    @Provides
    public int getLayoutResId() {
        return R.layout.definite_self_exclusion_fragment;
    }
}
