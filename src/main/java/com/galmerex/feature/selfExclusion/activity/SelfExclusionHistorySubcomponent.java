/*
 * Dagger Android injector for CachedViewFragment; the nested Builder is the
 * AndroidInjector.Factory used to create it.
 */
package com.galmerex.feature.selfExclusion.activity;

import com.galmerex.selfExclusion.revoke.factory.CachedViewFragment;

import dagger.android.AndroidInjector;

public interface SelfExclusionHistorySubcomponent extends AndroidInjector<CachedViewFragment> {
    interface Builder extends AndroidInjector.Factory<CachedViewFragment> {
    }
}
