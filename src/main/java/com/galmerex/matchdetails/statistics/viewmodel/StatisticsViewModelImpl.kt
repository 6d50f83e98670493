/*
 * Implements the statistics view model by deriving every possession stream from one repository
 * LiveData for the match. All streams are lazy, so matchId must be assigned before any of them is
 * first read.
 */
package com.galmerex.matchdetails.statistics.viewmodel

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.di.repository.MatchRepository
import java.math.BigDecimal
import java.math.RoundingMode

class StatisticsViewModelImpl(private val repository: MatchRepository)
    : StatisticsViewModel() {

    override val statisticsAccessor = StatisticsAccessorImpl()

    override lateinit var matchId: String

    /**
     * Built from the current matchId on first read, which throws while matchId is still
     * unassigned; later changes to matchId do not replace it.
     */
    private val statisticsLiveData by lazy { repository.getStatistics(matchId) }

    inner class StatisticsAccessorImpl : StatisticsAccessor {
        private val wonAttThird by lazy { map(statisticsLiveData) { it?.possessionWonAttThird } }
        private val wonDefThird by lazy { map(statisticsLiveData) { it?.possessionWonDefThird } }
        private val wonMidThird by lazy { map(statisticsLiveData) { it?.possessionWonMidThird } }
        // Home possession rounded to whole percent; away is the remainder to 100.
        override val possession by lazy {
            // For example, home 54.5 rounds to 55 and away becomes 45. A null statistics value,
            // possession or home value yields null.
            map(statisticsLiveData) {
                it?.possession?.home?.setScale(0, RoundingMode.HALF_UP)?.let { homePossession ->
                    Statistic(homePossession, BigDecimal(100).subtract(homePossession))
                }
            }
        }
        private val losses by lazy { map(statisticsLiveData) { it?.possessionLosses } }

        override val possessionWonAttThird: LiveData<Statistic?>
            get() = wonAttThird

        override val possessionLosses: LiveData<Statistic?>
            get() = losses

        override val possessionWonMidThird: LiveData<Statistic?>
            get() = wonMidThird

        override val possessionWonDefThird: LiveData<Statistic?>
            get() = wonDefThird
    }
}
