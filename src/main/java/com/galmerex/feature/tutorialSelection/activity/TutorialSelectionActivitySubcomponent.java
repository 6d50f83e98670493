/*
 * Declares the injector for BaseDialogFragment, whose Builder is an AndroidInjector.Factory for
 * that same type.
 */
package com.galmerex.feature.tutorialSelection.activity;

import com.galmerex.fragments.BaseDialogFragment;

import dagger.android.AndroidInjector;

public interface TutorialSelectionActivitySubcomponent extends AndroidInjector<BaseDialogFragment> {

    interface Builder extends AndroidInjector.Factory<BaseDialogFragment> {
    }
}
