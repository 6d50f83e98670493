/*
 * Defines what a match statistics view model offers: a match id setter and a source of five
 * per-match statistics, each a LiveData that may hold null.
 */
package com.galmerex.di.presenter

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.football.matchDetails.Statistic

abstract class MatchStatsViewModel : ScreenViewModel() {
    abstract val statisticsSource: StatisticsSource
    abstract fun setMatchId(matchId: String)
    interface StatisticsSource {
        val yellowCards: LiveData<Statistic?>
        val penaltyTaken: LiveData<Statistic?>
        val penaltyConceded: LiveData<Statistic?>
        val redCards: LiveData<Statistic?>
        val penaltyGoal: LiveData<Statistic?>
    }
}
