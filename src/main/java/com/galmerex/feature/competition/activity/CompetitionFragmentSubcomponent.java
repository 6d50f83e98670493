/*
 * Declares a Dagger Android injector for CompetitionHeaderFragment, with a nested factory type
 * through which that injector is created for a given fragment instance.
 */
package com.galmerex.feature.competition.activity;

import com.galmerex.competition.header.CompetitionHeaderFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for {@link CompetitionHeaderFragment}.
 */
public interface CompetitionFragmentSubcomponent extends AndroidInjector<CompetitionHeaderFragment> {

    interface CompetitionFragmentBuilder extends AndroidInjector.Factory<CompetitionHeaderFragment> {
    }
}
