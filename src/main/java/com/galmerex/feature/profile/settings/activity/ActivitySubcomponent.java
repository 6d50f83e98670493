/*
 * Dagger Android injector for PinSettingsFragment, with a nested Builder that creates the injector
 * for a given fragment.
 */
package com.galmerex.feature.profile.settings.activity;

import com.galmerex.profile.settings.di.PinSettingsFragment;

import dagger.android.AndroidInjector;

public interface ActivitySubcomponent extends AndroidInjector<PinSettingsFragment> {

    interface Builder extends AndroidInjector.Factory<PinSettingsFragment> {
    }
}
