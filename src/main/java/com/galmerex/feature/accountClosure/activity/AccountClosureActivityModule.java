/*
 * Declares two bindings: the layout resource id fragment_activity, and a DeactivationFragment
 * built by its companion create() each time the binding is requested.
 */
package com.galmerex.feature.accountClosure.activity;

import dagger.Provides;
import dagger.Module;
import com.galmerex.R;
import com.galmerex.accountclosure.DeactivationFragment;

@Module
public final class AccountClosureActivityModule {

    @Provides
    public final int provideLayoutId() {
        return R.layout.fragment_activity;
    }

    @Provides
    public final DeactivationFragment provideActivityState() {
        return DeactivationFragment.Companion.create();
    }
}
