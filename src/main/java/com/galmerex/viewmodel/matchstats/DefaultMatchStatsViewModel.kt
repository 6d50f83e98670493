/*
 * Serves match statistics as LiveData. The repository is asked once for the match's statistics,
 * and each of ten figures comes from that single stream, mapped through its own extractor. Nothing
 * is built until a property is first read. That first read creates both the statistics stream and
 * the mapped stream, and later reads return the same instances. matchId must be set before any
 * property of the stats source is read.
 */
package com.galmerex.viewmodel.matchstats

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.di.repository.MatchRepository

class DefaultMatchStatsViewModel(
    private val repository: MatchRepository
) : MatchStatsViewModel() {

    /**
     * Reading this before it is assigned throws. The provider module sets it right after it
     * obtains the view model.
     */
    override lateinit var matchId: String
    private val statsSource = DefaultStatsSource()
    /**
     * This is evaluated on the first read only. The statistics stay bound to the matchId set at
     * that moment, even if matchId changes later.
     */
    private val statisticsLazy = lazy { repository.getStatistics(matchId) }

    private fun loadStatistics() = statisticsLazy.value

    override fun getStatsSource() = statsSource

    /**
     * The class is inner so its lazies can call loadStatistics and share the one repository
     * stream.
     */
    inner class DefaultStatsSource : MatchStatsViewModel.StatsSource {

        private val passesLazy = lazy {
            loadStatistics().map(PassesExtractor)
        }

        private val successfulPassesLazy = lazy {
            loadStatistics().map(SuccessfulPassesExtractor)
        }

        private val unsuccessfulPassesLazy = lazy {
            loadStatistics().map(UnsuccessfulPassesExtractor)
        }

        private val penaltyAreaEntriesLazy = lazy {
            loadStatistics().map(PenaltyAreaEntriesExtractor)
        }

        private val forwardPassLazy = lazy {
            loadStatistics().map(ForwardPassExtractor)
        }

        private val backwardPassLazy = lazy {
            loadStatistics().map(BackwardPassExtractor)
        }

        private val successfulCrossesLazy = lazy {
            loadStatistics().map(SuccessfulCrossesExtractor)
        }

        private val unsuccessfulCrossesLazy = lazy {
            loadStatistics().map(UnsuccessfulCrossesExtractor)
        }

        private val successfulLongBallsLazy = lazy {
            loadStatistics().map(SuccessfulLongBallsExtractor)
        }

        private val unsuccessfulLongBallsLazy = lazy {
            loadStatistics().map(UnsuccessfulLongBallsExtractor)
        }

        /**
         * Each getter returns the instance its lazy built, so all observers of one figure share a
         * single mapped stream.
         */
        override val passes: LiveData<Statistic?>
            get() = passesLazy.value

        override val unsuccessfulPasses: LiveData<Statistic?>
            get() = unsuccessfulPassesLazy.value

        override val successfulCrosses: LiveData<Statistic?>
            get() = successfulCrossesLazy.value

        override val backwardPass: LiveData<Statistic?>
            get() = backwardPassLazy.value

        override val forwardPass: LiveData<Statistic?>
            get() = forwardPassLazy.value

        override val penaltyAreaEntries: LiveData<Statistic?>
            get() = penaltyAreaEntriesLazy.value

        override val unsuccessfulCrosses: LiveData<Statistic?>
            get() = unsuccessfulCrossesLazy.value

        override val unsuccessfulLongBalls: LiveData<Statistic?>
            get() = unsuccessfulLongBallsLazy.value

        override val successfulPasses: LiveData<Statistic?>
            get() = successfulPassesLazy.value

        override val successfulLongBalls: LiveData<Statistic?>
            get() = successfulLongBallsLazy.value
    }
}
