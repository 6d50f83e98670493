/*
 * Declares a Dagger Android injector for LeagueTableFragment, with a nested factory type that
 * creates that injector for a given fragment instance.
 */
package com.galmerex.feature.competition.activity;

import com.galmerex.football.table.view.LeagueTableFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for {@link LeagueTableFragment}.
 */
public interface CompetitionMarketSubcomponent extends AndroidInjector<LeagueTableFragment> {

    interface CompetitionMarketBuilder extends AndroidInjector.Factory<LeagueTableFragment> {
    }
}
