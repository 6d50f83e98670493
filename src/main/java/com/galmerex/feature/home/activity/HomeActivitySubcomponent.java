/*
 * Declares an AndroidInjector for MarketsFragment, with a nested Builder serving as its
 * AndroidInjector.Factory.
 */
package com.galmerex.feature.home.activity;

import com.galmerex.markets2.MarketsFragment;

import dagger.android.AndroidInjector;

public interface HomeActivitySubcomponent extends AndroidInjector<MarketsFragment> {

    interface Builder extends AndroidInjector.Factory<MarketsFragment> {}
}
