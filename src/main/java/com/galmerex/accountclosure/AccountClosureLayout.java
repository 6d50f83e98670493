package com.galmerex.accountclosure;

import com.galmerex.R;

/**
 * Supplies the layout resource for the account closure screen.
 */
public final class AccountClosureLayout {
    public final int getLayoutId() {
        return R.layout.account_closure_fragment;
    }
}
