package com.galmerex.feature.gamingControls.activity;

import com.galmerex.R;
import com.galmerex.gamingcontrols.FaqFragment;

/**
 * Supplies the layout and content fragment for the gaming controls screen.
 */
public final class GamingControlsModule {
    public final int provideLayoutId() {
        return R.layout.fragment_activity;
    }

    public final FaqFragment provideComponent() {
        // Returns a new FaqFragment on each call.
        return FaqFragment.Companion.newInstance();
    }
}
