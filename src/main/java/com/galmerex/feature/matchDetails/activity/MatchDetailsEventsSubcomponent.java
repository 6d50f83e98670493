package com.galmerex.feature.matchDetails.activity;

import com.galmerex.ui.match.details.data.MatchDataFragment;

import dagger.android.AndroidInjector;

/**
 * Injector bound to MatchDataFragment, whatever the class name suggests.
 */
public interface MatchDetailsEventsSubcomponent extends AndroidInjector<MatchDataFragment> {

    /**
     * Builds this subcomponent for each MatchDataFragment instance.
     */
    interface Builder extends AndroidInjector.Factory<MatchDataFragment> {
    }
}
