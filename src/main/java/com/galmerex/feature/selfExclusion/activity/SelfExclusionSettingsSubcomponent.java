/*
 * Dagger Android injector for the SelfExclusionFragment from the selfexclusion.definite package,
 * built through its nested Builder factory.
 */
package com.galmerex.feature.selfExclusion.activity;

import com.galmerex.selfexclusion.definite.SelfExclusionFragment;

import dagger.android.AndroidInjector;

public interface SelfExclusionSettingsSubcomponent extends AndroidInjector<SelfExclusionFragment> {
    interface Builder extends AndroidInjector.Factory<SelfExclusionFragment> {
    }
}
