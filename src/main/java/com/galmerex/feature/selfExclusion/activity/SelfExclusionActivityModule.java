/*
 * Dagger module whose single binding is the self_exclusion_activity layout resource id as an int.
 */
package com.galmerex.feature.selfExclusion.activity;

import dagger.Provides;
import dagger.Module;
import com.galmerex.R;

@Module
public final class SelfExclusionActivityModule {

    @Provides
    public int provideLayoutId() {
        return R.layout.self_exclusion_activity;
    }
}
