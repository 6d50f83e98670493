package com.galmerex.feature.selfExclusion.activity;

import com.galmerex.presentation.selfexclusion.screens.period.definite.DefinitePeriodFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for DefinitePeriodFragment, built through the nested factory interface.
 */
public interface SelfExclusionSettingsSubcomponent extends AndroidInjector<DefinitePeriodFragment> {
    interface Builder extends AndroidInjector.Factory<DefinitePeriodFragment> {
    }
}
