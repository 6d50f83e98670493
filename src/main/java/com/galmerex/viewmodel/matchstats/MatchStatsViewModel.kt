/*
 * Declares the contract the screen depends on: a match id to configure, and a source of ten
 * LiveData streams, one per statistic, each of which may hold null.
 */
package com.galmerex.viewmodel.matchstats

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.football.matchDetails.Statistic

abstract class MatchStatsViewModel : ScreenViewModel() {

    interface StatsSource {
        val unsuccessfulLongBalls: LiveData<Statistic?>
        val successfulPasses: LiveData<Statistic?>
        val unsuccessfulPasses: LiveData<Statistic?>
        val unsuccessfulCrosses: LiveData<Statistic?>
        val forwardPass: LiveData<Statistic?>
        val backwardPass: LiveData<Statistic?>
        val successfulCrosses: LiveData<Statistic?>
        val penaltyAreaEntries: LiveData<Statistic?>
        val successfulLongBalls: LiveData<Statistic?>
        val passes: LiveData<Statistic?>
    }

    /**
     * Must be assigned before the stats source is read.
     */
    abstract var matchId: String

    /**
     * Callers take the streams from here, and the provider module exposes this for injection.
     */
    abstract fun getStatsSource(): StatsSource
}
