/*
 * Declares an AndroidInjector for LeagueTableFragment, along with a nested Builder that serves as
 * its AndroidInjector.Factory.
 */
package com.galmerex.feature.home.activity;

import com.galmerex.football.table.view.LeagueTableFragment;

import dagger.android.AndroidInjector;

public interface PromoSubcomponent extends AndroidInjector<LeagueTableFragment> {

    interface Builder extends AndroidInjector.Factory<LeagueTableFragment> {}
}
