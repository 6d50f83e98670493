/*
 * Dagger-Android injector for LineupsHostFragment; its Builder is the AndroidInjector.Factory that
 * creates it per fragment instance.
 */
package com.galmerex.feature.matchDetails.activity;

import com.galmerex.di.playerevents.LineupsHostFragment;

import dagger.android.AndroidInjector;

public interface MatchDetailsSummarySubcomponent extends AndroidInjector<LineupsHostFragment> {

    interface Builder extends AndroidInjector.Factory<LineupsHostFragment> {
    }
}
