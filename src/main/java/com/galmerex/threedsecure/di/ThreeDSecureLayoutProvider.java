/*
 * Dagger module providing the int resource id of the three_d_secure_fragment layout.
 */
package com.galmerex.threedsecure.di;

import com.galmerex.R;

import dagger.Module;
import dagger.Provides;

@Module
public final class ThreeDSecureLayoutProvider {

    @Provides
    public final int getLayoutId() {
        return R.layout.three_d_secure_fragment;
    }
}
