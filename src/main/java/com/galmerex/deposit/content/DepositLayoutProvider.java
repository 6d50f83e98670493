/*
 * Dagger module that binds a single int, the deposit_new_fragment layout resource id.
 */
package com.galmerex.deposit.content;

import com.galmerex.R;

import dagger.Module;
import dagger.Provides;

@Module
public final class DepositLayoutProvider {

    @Provides
    public final int layoutId() {
        return R.layout.deposit_new_fragment;
    }
}
