/*
 * Declares two Dagger bindings: the layout id R.layout.fragment_activity, the same id
 * ContactSupportModule binds, and a FaqFragment obtained from FaqFragment.Companion.newInstance.
 */
package com.galmerex.feature.gamingControls.activity;

import dagger.Provides;
import dagger.Module;
import com.galmerex.R;
import com.galmerex.gamingcontrols.FaqFragment;

@Module
public final class GamingControlsModule {
    @Provides
    public final int provideLayoutId() {
        return R.layout.fragment_activity;
    }

    @Provides
    public final FaqFragment provideComponent() {
        return FaqFragment.Companion.newInstance();
    }
}
