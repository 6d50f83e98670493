/*
 * Builds the match details title and hands it to a registered listener instead of putting it on a
 * LiveData value. The match overview gives the two team ids. These then drive a combined stream of
 * the scores, event status and both team overviews, and each combined update formats either a
 * score title or a team-versus-team title. The title stream carries only Unit, so its value is
 * never used. It still has to be observed, because that is what triggers each formatting step.
 * matchId must be set before the title is first read.
 */
package com.galmerex.feature.matchDetails.activity.injection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.ext.combine
import app.livedata.ext.switchMap
import com.galmerex.R
import com.galmerex.f.a.title.MessageListener
import com.galmerex.data.model.FormattedString
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.football.displayedName
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.football.matchDetails.MatchStatus
import com.galmerex.helpers.allNotNull
import com.galmerex.format.containsEnum

class MatchDetailsViewModelImpl(
    private val repository: MatchDetailsRepository
) : MatchDetailsViewModel() {

    /**
     * Reading this before it is assigned throws, so the provider sets it right after creating the
     * view model.
     */
    override lateinit var matchId: String

    override val titleSource = TitleSourceImpl()

    override val communicatorHolder = CommunicatorHolderImpl()

    inner class TitleSourceImpl : MatchDetailsViewModel.TitleSource {

        // Because this is lazy, matchId is read on first access and not when the object is built.
        private val matchOverview: LiveData<MatchOverview> by lazy {
            repository.observeMatchOverview(matchId)
        }

        // If either team id is missing, the overview maps to an empty MutableLiveData that never
        // emits, so no title is made until a later overview carries both ids.
        override val title: LiveData<Unit> by lazy {
            matchOverview.switchMap { overview ->
                val homeTeamId = overview?.homeTeam?.id
                val awayTeamId = overview?.awayTeam?.id
                if (homeTeamId != null && awayTeamId != null) {
                    buildTitle(homeTeamId, awayTeamId)
                } else {
                    MutableLiveData<Unit>()
                }
            }
        }

        private fun buildTitle(homeTeamId: String, awayTeamId: String) = combine(
            repository.observeAwayScore(matchId), repository.observeHomeScore(matchId), repository.observeMatchStatus(matchId),
            repository.observeTeamOverview(homeTeamId), repository.observeTeamOverview(awayTeamId)
        ) { awayScore, homeScore, eventStatus, homeOverview, awayOverview ->
            if (homeOverview != null && awayOverview != null) {
                // A score is shown only when both scores and the status are non-null and the match
                // is STARTED or FINISHED; a match with any other status gets the team names only.
                val useScore = allNotNull(awayScore, homeScore, eventStatus) &&
                        containsEnum(eventStatus?.matchStatus, MatchStatus.STARTED, MatchStatus.FINISHED)
                val title = if (useScore) {
                    // These non-null assertions hold because allNotNull has just checked both
                    // values.
                    formatScore(awayScore!!, homeScore!!, homeOverview, awayOverview)
                } else {
                    formatTeams(homeOverview, awayOverview)
                }

                // If no listener is registered, the formatted title is dropped.
                communicatorHolder.communicator?.onFormatted(title)
            }
        }

        private fun formatScore(awayScore: Int,
                                homeScore: Int,
                                homeOverview: TeamOverview,
                                awayOverview: TeamOverview) =
            FormattedString(R.string.format_abbreviation_team_vs_team_score, arrayOf(homeOverview.displayedName, awayScore, homeScore, awayOverview.displayedName))

        private fun formatTeams(homeOverview: TeamOverview, awayOverview: TeamOverview) =
            FormattedString(R.string.format_team_vs_team, arrayOf(homeOverview.displayedName, awayOverview.displayedName))
    }

    /**
     * Holds at most one listener; it is read on each title update.
     */
    class CommunicatorHolderImpl : MatchDetailsViewModel.CommunicatorHolder {

        var communicator: MessageListener? = null
            private set

        /**
         * Each call replaces the previous listener, and passing null removes it.
         */
        override fun addListener(listener: MessageListener?) {
            communicator = listener
        }
    }
}
