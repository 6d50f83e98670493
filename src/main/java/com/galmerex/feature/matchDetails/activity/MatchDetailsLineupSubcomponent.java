/*
 * Dagger-Android injector for the ui package's MatchDetailsFragment, a different class from the
 * di.matchdata MatchDetailsFragment with the same simple name.
 */
package com.galmerex.feature.matchDetails.activity;

import com.galmerex.match.details.ui.MatchDetailsFragment;

import dagger.android.AndroidInjector;

public interface MatchDetailsLineupSubcomponent extends AndroidInjector<MatchDetailsFragment> {

    interface Builder extends AndroidInjector.Factory<MatchDetailsFragment> {
    }
}
