/*
 * Implements the shot statistics view model on a match repository. It makes one statistics
 * LiveData per view model, and each of the five shot streams is a lazily built map over one field
 * of it. No stream exists until it is first read.
 */
package com.galmerex.feature.match.details.stats.shots

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.data.model.football.matchDetails.Statistics
import com.galmerex.di.repository.MatchRepository

class RepositoryMatchStatsViewModel(
        private val repository: MatchRepository
) : MatchStatsViewModel() {

    override lateinit var matchId: String
    /**
     * This is lazy, so the repository is queried only on first access. That access must come after
     * matchId is set, or the lateinit read throws.
     */
    private val statistics: LiveData<Statistics?> by lazy { repository.getStatistics(matchId) }

    override val statisticSource = StatisticSourceImpl()

    /**
     * It is inner so the projections can reach the outer statistics property.
     */
    inner class StatisticSourceImpl : StatisticSource {

        // A null Statistics value maps to null here, as it does in every other projection.
        override val shots: LiveData<Statistic?> by lazy {
            statistics.map { statistics -> statistics?.shots }
        }
        override val shotsOnTarget: LiveData<Statistic?> by lazy {
            statistics.map { statistics -> statistics?.shotsOnTarget }
        }
        override val shotsOffTarget: LiveData<Statistic?> by lazy {
            statistics.map { statistics -> statistics?.shotsOffTarget }
        }
        override val shotBlocked: LiveData<Statistic?> by lazy {
            statistics.map { statistics -> statistics?.shotBlocked }
        }
        override val woodwork: LiveData<Statistic?> by lazy {
            statistics.map { statistics -> statistics?.woodwork }
        }
    }

}
