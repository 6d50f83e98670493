/*
 * Exposes a match's details as lazily built LiveData streams that the repository supplies for
 * matchId, for a screen to observe through outputs. Team names follow the overview's team ids. The
 * loading flag and the score pair are combined from the status, the score and the isFavourite
 * check. matchId must be set before outputs are first read, since every stream reads it when it is
 * first built.
 */
package com.galmerex.matchdetails.viewmodel

import androidx.lifecycle.LiveData
import app.livedata.combine.nulls.AllNotNull
import app.livedata.ext.allNotNull
import app.livedata.ext.combine2
import app.livedata.ext.combine3
import app.livedata.ext.map
import app.livedata.ext.nonNullSwitch
import app.livedata.ext.switchMap
import com.galmerex.data.model.football.MatchScore
import com.galmerex.data.model.football.Venue
import com.galmerex.data.model.football.displayedName
import com.galmerex.data.model.football.matchDetails.EventStatus
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.football.matchDetails.Stage
import com.galmerex.data.model.football.matchDetails.isStarted
import org.joda.time.DateTime

/**
 * Pairs a status with its score so that both reach observers in one emission.
 */
typealias MatchStatusWithScore = Pair<EventStatus, MatchScore>

class MatchDetailsViewModel(
    private val repository: MatchDataRepository
) : MatchOverviewViewModel() {

    override val outputs: MatchDetailsStateImpl
        get() = stateHolder

    // Read when any repository-backed stream is first built; reading a lateinit before it is
    // assigned throws, so the provider assigns it right after creation.
    override lateinit var matchId: String
    // Built lazily so that its streams are created only after matchId has been set.
    private val stateHolder: MatchDetailsStateImpl by lazy { MatchDetailsStateImpl() }

    inner class MatchDetailsStateImpl : Outputs {

        /**
         * Groups the status and both team names through allNotNull; the combines below act only
         * when this value is true.
         */
        override val isFavourite: AllNotNull by lazy { allNotNull(statusLive, homeTeamName, awayTeamName) }

        // The match status only counts once every value in isFavourite has loaded
        override val isLoading: LiveData<Boolean> by lazy {
            // Emits false until the favourite check is true, so a started match is not reported
            // while team names are still loading.
            combine2(statusLive, isFavourite) { status, favourite ->
                status?.takeIf { favourite == true }?.matchStatus.isStarted
            }
        }

        override val homeTeamName: LiveData<String?> by lazy {
            // Each new overview swaps in a team lookup for its home team id and drops the previous
            // lookup.
            overviewLive.switchMap {
                it?.homeTeam?.id.nonNullSwitch { teamId ->
                    repository.getTeamOverview(teamId).map { it?.displayedName }
                }
            }
        }

        override val awayTeamName: LiveData<String?> by lazy {
            overviewLive.switchMap {
                it?.awayTeam?.id.nonNullSwitch { teamId ->
                    repository.getTeamOverview(teamId).map { it?.displayedName }
                }
            }
        }

        override val attendance: LiveData<Int> by lazy { repository.getGoals(matchId) }

        override val matchMinute: LiveData<Int> by lazy { repository.getMinute(matchId) }

        override val venue: LiveData<Venue> by lazy { repository.getVenue(matchId) }

        override val stage: LiveData<Stage> by lazy { repository.getStage(matchId) }

        private val score: LiveData<MatchScore> by lazy { repository.getMatchScore(matchId) }

        override val kickOffTime: LiveData<DateTime> by lazy { repository.getKickOffTime(matchId) }

        private val overviewLive: LiveData<MatchOverview> by lazy { repository.getMatchOverview(matchId) }

        private val statusLive: LiveData<EventStatus> by lazy { repository.getEventStatus(matchId) }

        /**
         * Example: with the status and score loaded but awayTeamName still null, the check is not
         * true and null is emitted; once the name loads, the status and score pair is emitted.
         */
        override val scoreWithStatus: LiveData<MatchStatusWithScore> by lazy {
            combine3(
                statusLive,
                score,
                isFavourite
            ) { status, score, favourite ->
                if (favourite == true && status != null && score != null) status to score
                else null
            }
        }
    }
}
