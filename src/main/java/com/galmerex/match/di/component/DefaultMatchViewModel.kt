/*
 * Serves one match screen. A progress callback turns done/count events into a ratio and a share
 * count that it posts to two observable values. The remaining outputs are lazy LiveData chains
 * that start from the match overview and derive the home and away team overview and share streams
 * from the team ids it carries. matchId must be assigned before any lazy output is first read,
 * because each lazy block reads it only once, at that moment.
 */
package com.galmerex.match.di.component

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.ext.combine2
import app.livedata.ext.switchMap
import com.galmerex.data.model.football.MatchScore
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.trading.TeamShare
import app.livedata.LiveValue
import kotlin.math.abs

class DefaultMatchViewModel(private val repository: MatchRepository)
    : MatchViewModel() {

    override lateinit var matchId: String

    // size from the first progress event, scaled by the ratio into shareCount
    private var total = 0

    private val progressTracker = ProgressTracker()

    override val progressListener: ProgressTracker
        get() = progressTracker

    override val outputs = DefaultMatchOutputs()

    inner class ProgressTracker: ProgressListener {
        override fun onProgress(done: Int, count: Int, size: Int) {
            // The first event with a non-zero size fixes total, and later sizes are ignored.
            if (total == 0) {
                total = size
            }
            // For example, done=3, count=4 and total=200 give a ratio of 0.75 and 150 shares.
            val ratio = abs(done.toDouble() / count)
            val shares = (total * ratio).toInt()
            outputs.ratio.postValue(ratio)
            outputs.shareCount.postValue(shares)
        }
    }

    inner class DefaultMatchOutputs : MatchOutputs {
        override val ratio: LiveValue<Double> = LiveValue(0.0)
        override val shareCount: LiveValue<Int> = LiveValue(0)

        /**
         * Built once and shared by all four team streams and matchResult, so the overview is
         * requested from the repository a single time.
         */
        private val matchOverview: LiveData<MatchOverview?> by lazy {
            repository.loadMatchOverview(matchId)
        }

        override val homeTeamOverview by lazy {
            // When the overview changes, the observed team stream is replaced by the one for the
            // new home team id.
            matchOverview.switchMap { overview ->
                fetchTeamOverview(overview?.homeTeam?.id)
            }
        }

        override val homeTeamShares by lazy {
            matchOverview.switchMap { overview ->
                fetchTeamShares(overview?.homeTeam?.id)
            }
        }

        override val awayTeamOverview by lazy {
            matchOverview.switchMap { overview ->
                fetchTeamOverview(overview?.awayTeam?.id)
            }
        }

        override val awayTeamShares by lazy {
            matchOverview.switchMap { overview ->
                fetchTeamShares(overview?.awayTeam?.id)
            }
        }

        override val matchResult: LiveData<Pair<MatchOverview, MatchScore?>?> by lazy {
            // Pairs the overview with the score stream, and yields null instead of a pair whenever
            // the overview itself is null.
            matchOverview.combine2(repository.loadMatchScore(matchId)) { details, score ->
                details?.let { it to score }
            }
        }

        private fun fetchTeamOverview(teamId: String?): LiveData<TeamOverview?> {
            // A null id gives a MutableLiveData with no value set, so observers see nothing rather
            // than a null team.
            return teamId?.let(repository::loadTeamOverview) ?: MutableLiveData()
        }

        private fun fetchTeamShares(teamId: String?): LiveData<TeamShare?> {
            return teamId?.let(repository::loadTeamShares) ?: MutableLiveData()
        }
    }

}
