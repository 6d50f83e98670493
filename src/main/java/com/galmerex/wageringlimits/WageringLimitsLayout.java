package com.galmerex.wageringlimits;

import com.galmerex.R;

/**
 * Supplies the layout of the wagering limits content
 */
public final class WageringLimitsLayout {

    /**
     * @return  the resource id of the wagering limits fragment content's layout
     */
    public final int getLayoutId() {
        // The id is fixed at compile time, so every call returns the same layout resource.
        return R.layout.wagering_limits_fragment;
    }

}
