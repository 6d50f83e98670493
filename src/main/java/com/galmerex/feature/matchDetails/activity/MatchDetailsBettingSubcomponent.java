/*
 * Dagger-Android injector for MatchOverviewFragment; the nested Builder is the
 * AndroidInjector.Factory that produces it for each fragment.
 */
package com.galmerex.feature.matchDetails.activity;

import com.galmerex.ui.match.details.layout.MatchOverviewFragment;

import dagger.android.AndroidInjector;

public interface MatchDetailsBettingSubcomponent extends AndroidInjector<MatchOverviewFragment> {

    interface Builder extends AndroidInjector.Factory<MatchOverviewFragment> {
    }
}
