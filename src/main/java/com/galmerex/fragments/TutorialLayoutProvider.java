/*
 * Module whose single provider method returns the tutorial selection fragment layout resource id.
 */
package com.galmerex.fragments;

import com.galmerex.R;
import dagger.Module;
import dagger.Provides;

@Module
public final class TutorialLayoutProvider {

    @Provides
    public final int getLayoutId() {
        return R.layout.tutorial_selection_fragment;
    }
}
