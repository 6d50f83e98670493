/*
 * Dagger-Android injector for StockFragment; its Builder is the matching AndroidInjector.Factory.
 */
package com.galmerex.feature.matchDetails.activity;

import com.galmerex.matchdetails.stock.StockFragment;

import dagger.android.AndroidInjector;

public interface MatchDetailsNewsSubcomponent extends AndroidInjector<StockFragment> {

    interface Builder extends AndroidInjector.Factory<StockFragment> {
    }
}
