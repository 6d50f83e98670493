package com.galmerex.feature.matchDetails.activity;

import com.galmerex.di.matchdata.MatchDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Injector bound to MatchDetailsFragment (head to head), whatever the class name suggests.
 */
public interface MatchDetailsEventsSubcomponent extends AndroidInjector<MatchDetailsFragment> {

    /**
     * Builds this subcomponent for each MatchDetailsFragment instance.
     */
    interface Builder extends AndroidInjector.Factory<MatchDetailsFragment> {
    }
}
