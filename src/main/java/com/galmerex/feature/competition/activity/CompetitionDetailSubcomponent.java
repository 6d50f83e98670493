/*
 * Declares a Dagger Android injector for MatchesFragment, with a nested factory type that creates
 * that injector for a given fragment instance.
 */
package com.galmerex.feature.competition.activity;

import com.galmerex.fragment.di.MatchesFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for {@link MatchesFragment}.
 */
public interface CompetitionDetailSubcomponent extends AndroidInjector<MatchesFragment> {

    interface CompetitionDetailBuilder extends AndroidInjector.Factory<MatchesFragment> {
    }
}
