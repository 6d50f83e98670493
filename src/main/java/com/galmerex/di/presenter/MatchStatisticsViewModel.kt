/*
 * Supplies five match statistics as LiveData, all derived from one statistics LiveData that the
 * repository provides for the set match id. Nothing is fetched until a statistic is first read.
 * That first read starts the repository call with the current match id, and every later read
 * reuses the same source.
 */
package com.galmerex.di.presenter

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.data.model.football.matchDetails.Statistics
import com.galmerex.di.repository.MatchRepository

class MatchStatisticsViewModel(
        private val repository: MatchRepository
) : MatchStatsViewModel() {

    /**
     * Must be set through setMatchId before any statistic is read, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var matchId: String
    fun getMatchId() = matchId
    override fun setMatchId(matchId: String) {
        this.matchId = matchId
    }

    /**
     * Resolved only once, so a later setMatchId does not change which match is loaded.
     */
    private val matchStatisticsLazy = lazy {
        repository.getStatistics(getMatchId())
    }
    private fun getMatchStatistics(): LiveData<Statistics?>
            = matchStatisticsLazy.value

    override val statisticsSource: StatisticsSource
            = StatisticsSourceImpl()

    inner class StatisticsSourceImpl : StatisticsSource {

        private val yellowCardsLazy = lazy {
            // A null Statistics gives a null yellow card value. Each of the five properties
            // follows this pattern for its own field.
            getMatchStatistics().map { it?.yellowCards }
        }
        override val yellowCards: LiveData<Statistic?>
                get() = yellowCardsLazy.value

        private val redCardsLazy = lazy {
            getMatchStatistics().map { it?.redCards }
        }
        override val redCards: LiveData<Statistic?>
                get() = redCardsLazy.value

        private val penaltyTakenLazy = lazy {
            getMatchStatistics().map { it?.penaltyTaken }
        }
        override val penaltyTaken: LiveData<Statistic?>
                get() = penaltyTakenLazy.value

        private val penaltyGoalLazy = lazy {
            getMatchStatistics().map { it?.penaltyGoal }
        }
        override val penaltyGoal: LiveData<Statistic?>
                get() = penaltyGoalLazy.value

        private val penaltyConcededLazy = lazy {
            getMatchStatistics().map { it?.penaltyConceded }
        }
        override val penaltyConceded: LiveData<Statistic?>
                get() = penaltyConcededLazy.value

    }

}
