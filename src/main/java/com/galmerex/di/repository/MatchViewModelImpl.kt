/*
 * Builds the LiveData chain for one match: the match overview is fetched once by id, and team
 * shares and team overviews are switched from it by home and away team id. Every stream is created
 * lazily on first read and then kept, so matchId must be set before any stream is read, and a
 * later change to matchId does not rebuild streams already made.
 */
package com.galmerex.di.repository

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import app.livedata.ext.nonNullSwitch
import app.livedata.ext.switchMap
import app.livedata.ext.switchMapNotNull
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.football.matchDetails.MatchStatus
import com.galmerex.data.model.trading.TeamShare

class MatchViewModelImpl(
    private val repository: MatchRepository
) : MatchViewModel() {

    /**
     * Reading this before it is set throws UninitializedPropertyAccessException, which is what any
     * lazy stream below hits if read too early.
     */
    override lateinit var matchId: String

    override val actions: MatchStatusSource = TeamDataActions()

    private val matchOverview: LiveData<MatchOverview?> by lazy {
        repository.getMatchOverview(matchId)
    }

    inner class TeamDataActions : MatchStatusSource {

        override val isMatchStarted: LiveData<Boolean> by lazy {
            // STARTED and FINISHED both count as started; every other status, and a null status,
            // maps to false.
            repository.getMatchStatus(matchId).map { it == MatchStatus.STARTED || it == MatchStatus.FINISHED }
        }

        /**
         * Refers to the same lazily built matchOverview instance, so the outer class and these
         * actions share one repository stream.
         */
        val overview: LiveData<MatchOverview?> by lazy {
            matchOverview
        }

        val homeTeamShare: LiveData<TeamShare?> by lazy {
            // If the overview or its home team id is null, the lambda yields null instead of a
            // share stream.
            overview.switchMap { it?.homeTeam?.id?.let { repository.getTeamShare(it) }}
        }

        val awayTeamShare: LiveData<TeamShare?> by lazy {
            overview.switchMap { it?.awayTeam?.id?.let { repository.getTeamShare(it) }}
        }

        val homeTeamOverview: LiveData<TeamOverview?> by lazy {
            matchOverview
                .switchMap { it?.homeTeam?.id.nonNullSwitch { getTeamOverview(it) } }
        }

        /**
         * A null match overview is skipped by switchMapNotNull, unlike homeTeamOverview, which
         * keeps the nullable path.
         */
        val awayTeamOverview: LiveData<TeamOverview?> by lazy {
            matchOverview
                .switchMapNotNull { it.awayTeam?.id.nonNullSwitch { getTeamOverview(it) } }
        }

        /**
         * Shared by both team overview chains so they reach the repository the same way.
         */
        private fun getTeamOverview(teamId: String): LiveData<TeamOverview?> {
            return repository.getTeamOverview(teamId)
        }
    }
}
