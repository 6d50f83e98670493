/*
 * Declares a Dagger Android injector for PortfolioFragment, with a nested factory type that
 * creates that injector for a given fragment instance.
 */
package com.galmerex.feature.competition.activity;

import com.galmerex.h.orders.PortfolioFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for {@link PortfolioFragment}.
 */
public interface CompetitionStatsSubcomponent extends AndroidInjector<PortfolioFragment> {

    interface CompetitionStatsBuilder extends AndroidInjector.Factory<PortfolioFragment> {
    }
}
