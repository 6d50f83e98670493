/*
 * Dagger module that binds the revoke self-exclusion screen's layout resource id as an int.
 */
package com.galmerex.selfExclusion.revoke.factory;

import dagger.Provides;
import dagger.Module;
import com.galmerex.R;

@Module
public final class RevokeLayoutProvider
{
    @Provides
    public final int layoutId() {
        return R.layout.revoke_self_exclusion_fragment;
    }
}
