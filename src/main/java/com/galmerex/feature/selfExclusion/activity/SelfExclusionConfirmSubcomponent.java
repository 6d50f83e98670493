/*
 * Dagger Android injector for IndefinitePeriodFragment; its nested Builder is the
 * AndroidInjector.Factory that creates this subcomponent.
 */
package com.galmerex.feature.selfExclusion.activity;

import com.galmerex.selfExclusion.indefinite.factory.IndefinitePeriodFragment;

import dagger.android.AndroidInjector;

public interface SelfExclusionConfirmSubcomponent extends AndroidInjector<IndefinitePeriodFragment> {
    interface Builder extends AndroidInjector.Factory<IndefinitePeriodFragment> {
    }
}
