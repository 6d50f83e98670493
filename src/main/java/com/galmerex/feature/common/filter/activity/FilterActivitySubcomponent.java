/*
 * Declares an injector for FilterFragment whose Builder creates such injectors from a fragment
 * instance.
 */
package com.galmerex.feature.common.filter.activity;

import com.galmerex.di.filter.FilterFragment;

import dagger.android.AndroidInjector;

public interface FilterActivitySubcomponent extends AndroidInjector<FilterFragment> {
    interface Builder extends AndroidInjector.Factory<FilterFragment> {}
}
