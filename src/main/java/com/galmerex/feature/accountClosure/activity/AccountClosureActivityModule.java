package com.galmerex.feature.accountClosure.activity;

import com.galmerex.R;
import com.galmerex.accountclosure.DeactivationFragment;

/**
 * Supplies the layout and the DeactivationFragment for the account closure screen.
 */
public final class AccountClosureActivityModule {

    public final int provideLayoutId() {
        return R.layout.fragment_activity;
    }

    public final DeactivationFragment provideActivityState() {
        // Builds a new fragment on each call.
        return DeactivationFragment.Companion.create();
    }
}
