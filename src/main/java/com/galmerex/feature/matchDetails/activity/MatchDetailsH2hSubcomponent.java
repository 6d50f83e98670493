/*
 * Dagger-Android injector for MatchSummaryFragment, with Builder as its AndroidInjector.Factory
 * creating one per fragment instance.
 */
package com.galmerex.feature.matchDetails.activity;

import com.galmerex.match.summary.MatchSummaryFragment;

import dagger.android.AndroidInjector;

public interface MatchDetailsH2hSubcomponent extends AndroidInjector<MatchSummaryFragment> {

    interface Builder extends AndroidInjector.Factory<MatchSummaryFragment> {
    }
}
