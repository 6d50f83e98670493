/*
 * Abstract contract for the duels statistics screen: callers set matchId, then read each metric as
 * LiveData through statisticsSource. MatchStatsViewModelImpl backs every stream with a lazily
 * started repository call keyed by matchId, so matchId must be set before any stream is first
 * read.
 */
package com.galmerex.feature.match.details.statistics.duels

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.football.matchDetails.Statistic

abstract class MatchStatsViewModel : ScreenViewModel() {
    /*
     * ================================================================================ Data
     *
     * ================================================================================ */
    // View model properties
    abstract val statisticsSource: StatisticsSource
    /**
     * Assign this before reading any statisticsSource stream, because in MatchStatsViewModelImpl
     * it is a lateinit that throws if read unset.
     */
    abstract var matchId: String

    /*
     * ================================================================================ Statistics Source
     *
     * ================================================================================ */
    interface StatisticsSource {
        val groundDuelsLost: LiveData<Statistic?>
        val aerialDuelsWon: LiveData<Statistic?>
        val duelsLost: LiveData<Statistic?>
        val aerialDuelsLost: LiveData<Statistic?>
        val groundDuelsWon: LiveData<Statistic?>
        val oneOnOneShotAttempt: LiveData<Statistic?>
        val duelsWon: LiveData<Statistic?>
    }
}
