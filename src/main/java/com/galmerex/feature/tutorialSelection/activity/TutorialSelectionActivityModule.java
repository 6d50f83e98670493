package com.galmerex.feature.tutorialSelection.activity;

import com.galmerex.R;
import com.galmerex.fragments.BaseDialogFragment;

/**
 * Module that supplies the tutorial selection dialog fragment and its layout.
 */
public final class TutorialSelectionActivityModule {

    /**
     * Returns a new fragment on each call.
     */
    public final BaseDialogFragment provideFragmentComponent() {
        return BaseDialogFragment.factory.newInstance();
    }

    public final int provideLayoutId() {
        return R.layout.fragment_activity;
    }

}
