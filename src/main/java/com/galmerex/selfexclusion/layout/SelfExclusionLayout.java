/*
 * Dagger module supplying the int layout resource id that the self-exclusion fragment inflates.
 */
package com.galmerex.selfexclusion.layout;

import dagger.Provides;
import dagger.Module;
import com.galmerex.R;

@Module
public final class SelfExclusionLayout {

    @Provides
    public final int getLayoutId() {
        return R.layout.self_exclusion_fragment;
    }
}
