/*
 * Returns the withdraw_fragment layout resource id; the class holds no state, so any instance
 * gives the same value.
 */
package com.galmerex.withdraw.di;

import com.galmerex.R;

public final class WithdrawLayoutProvider {

    public final int getLayoutId() {
        return R.layout.withdraw_fragment;
    }
}
