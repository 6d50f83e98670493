/*
 * Dagger-Android injector for the same ContentFragment type as the deposit limits injector; its
 * Builder creates one per instance.
 */
package com.galmerex.feature.limits.wagering.activity;

import com.galmerex.di.limits.fragment.ContentFragment;

import dagger.android.AndroidInjector;

public interface WageringLimitsActivitySubcomponent extends AndroidInjector<ContentFragment> {

    interface Builder extends AndroidInjector.Factory<ContentFragment> {
    }
}
