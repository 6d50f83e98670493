package com.galmerex.di.interactor

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.football.matchDetails.Statistic

/**
 * Selects various statistic mappings from a [Statistics] object source.
 */
abstract class StatisticsViewModel : ScreenViewModel() {

    /**
     * Must be set before statistics are first read, since the source is built from it.
     */
    abstract var matchId: String

    /**
     * Returns the same set of per-statistic streams for the life of the view model.
     */
    abstract fun getStatistics(): StatisticsLiveDataSet

    /**
     * A set of livedata for reacting to changes in [Statistics].
     */
    interface StatisticsLiveDataSet {
        /**
         * Each value is null while no statistics are loaded or the field is absent.
         */
        val fouls: LiveData<Statistic?>
        val saves: LiveData<Statistic?>
        val penaltySave: LiveData<Statistic?>
        val ownGoals: LiveData<Statistic?>
        val interceptionsInBox: LiveData<Statistic?>
        val crossBlocked: LiveData<Statistic?>
        val clearance: LiveData<Statistic?>
        val interceptions: LiveData<Statistic?>
        val tackles: LiveData<Statistic?>
    }
}
