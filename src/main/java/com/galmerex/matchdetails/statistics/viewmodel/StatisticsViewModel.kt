/*
 * Declares the screen view model contract for match statistics: a writable match id, plus an
 * accessor that exposes each possession figure as a LiveData that may carry null.
 */
package com.galmerex.matchdetails.statistics.viewmodel

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.football.matchDetails.Statistic

abstract class StatisticsViewModel : ScreenViewModel() {
    abstract val statisticsAccessor: StatisticsAccessor

    abstract var matchId: String

    interface StatisticsAccessor {
        val possessionWonAttThird: LiveData<Statistic?>

        val possession: LiveData<Statistic?>
        val possessionLosses: LiveData<Statistic?>
        val possessionWonMidThird: LiveData<Statistic?>
        val possessionWonDefThird: LiveData<Statistic?>
    }
}
