/*
 * Dagger-Android injector for MatchStatsFragment; its Builder is the AndroidInjector.Factory that
 * creates it per fragment.
 */
package com.galmerex.feature.matchDetails.activity;

import com.galmerex.match.di.screen.MatchStatsFragment;

import dagger.android.AndroidInjector;

public interface MatchDetailsOddsSubcomponent extends AndroidInjector<MatchStatsFragment> {

    interface Builder extends AndroidInjector.Factory<MatchStatsFragment> {
    }
}
