/*
 * Declares an AndroidInjector for MatchesFragment, with a nested Builder serving as its
 * AndroidInjector.Factory.
 */
package com.galmerex.feature.home.activity;

import com.galmerex.fragment.di.MatchesFragment;

import dagger.android.AndroidInjector;

public interface ProfileSubcomponent extends AndroidInjector<MatchesFragment> {

    interface Builder extends AndroidInjector.Factory<MatchesFragment> {}
}
