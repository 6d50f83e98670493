/*
 * Binds the tutorial-selection dialog fragment and its layout id for injection.
 */
package com.galmerex.feature.tutorialSelection.activity;

import com.galmerex.R;
import dagger.Module;
import dagger.Provides;
import com.galmerex.fragments.BaseDialogFragment;

@Module
public final class TutorialSelectionActivityModule {

    /**
     * Delegates to BaseDialogFragment.Companion.newInstance on each call.
     */
    @Provides
    public final BaseDialogFragment provideFragmentComponent() {
        return BaseDialogFragment.Companion.newInstance();
    }

    /**
     * Binds an unqualified int, so a request for a plain int in this graph receives this layout
     * id.
     */
    @Provides
    public final int provideLayoutId() {
        return R.layout.fragment_activity;
    }

}
