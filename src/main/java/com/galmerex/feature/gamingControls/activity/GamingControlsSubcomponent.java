/*
 * Dagger-Android injector for FaqFragment. The nested Builder is the AndroidInjector.Factory that
 * creates it for a given fragment instance.
 */
package com.galmerex.feature.gamingControls.activity;

import com.galmerex.gamingcontrols.FaqFragment;

import dagger.android.AndroidInjector;

public interface GamingControlsSubcomponent extends AndroidInjector<FaqFragment> {

    public interface Builder extends AndroidInjector.Factory<FaqFragment> {
    }
}
