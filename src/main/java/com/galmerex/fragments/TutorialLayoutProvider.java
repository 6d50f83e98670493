package com.galmerex.fragments;

import com.galmerex.R;

/**
 * Supplies the layout resource for the tutorial selection screen.
 */
public final class TutorialLayoutProvider {

    public final int getLayoutId() {
        return R.layout.tutorial_selection_fragment;
    }
}
