package com.galmerex.depositlimits;

import dagger.Provides;
import dagger.Module;
import com.galmerex.R;

/**
 * Supplies the layout of the deposit limits content
 */
@Module
public final class DepositLimitsLayout {

    /**
     * @return  the resource id of the deposit limits fragment content's layout
     */
    @Provides
    public final int getLayoutId() {
        // The id is fixed at compile time, so every call returns the same layout resource.
        return R.layout.deposit_limits_fragment;
    }

}
