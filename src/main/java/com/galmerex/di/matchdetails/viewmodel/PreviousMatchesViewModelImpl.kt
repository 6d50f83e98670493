/*
 * Derives the previous-matches outputs from the repository's overview of matchId. Every output is
 * lazy, so matchId must be set before any output is first read; reading it earlier throws because
 * it is lateinit. The home and away streams share one overview LiveData. For a finished match, the
 * lists come from the upcoming and recent queries by match id; otherwise each comes from the
 * previous matches of that team's id.
 */
package com.galmerex.di.matchdetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.football.matchDetails.isFinished
import com.galmerex.di.matchdata.repository.MatchRepository
import com.galmerex.ui.view.previousMatches.PreviousMatchItem
import app.livedata.ext.combine2
import app.livedata.ext.map
import app.livedata.ext.nonNullSwitch
import app.livedata.ext.switchMap

class PreviousMatchesViewModelImpl(
        private val repository: MatchRepository
) : PreviousMatchesViewModel() {

    inner class OutputsImpl : PreviousMatchesViewModel.Outputs {

        private val matchOverview by lazy { repository.getMatchOverview(matchId) }

        override val homeMatches by lazy {
            matchOverview switchMap { data ->
                data?.let { loadHomeMatches(it) } ?: MutableLiveData()
            }
        }

        override val awayMatches by lazy {
            matchOverview switchMap { data ->
                data?.let { loadAwayMatches(it) } ?: MutableLiveData()
            }
        }

        /**
         * Loading holds while either list is null. For example, home with 2 items and away still
         * null gives true.
         */
        override val isLoading by lazy { homeMatches.combine2(awayMatches) { home, away -> home == null || away == null } }

        /**
         * True only when both lists are present and both are empty; home with 0 items and away
         * with 3 gives false.
         */
        override val hasNoMatches by lazy { homeMatches.combine2(awayMatches) { home, away -> home != null && home.size == 0 && away != null && away.size == 0 } }

        private fun loadHomeMatches(overview: MatchOverview): LiveData<List<PreviousMatchItem>> = if (overview.isFinished()) {
            repository.getUpcomingMatches(overview.matchId) map { PreviousMatchMapper.toItems(it) }
        } else {
            // The home team, or its id, may be absent.
            overview.homeTeam?.id nonNullSwitch {
                repository.getPreviousMatches(it) map { PreviousMatchMapper.toItems(it) }
            }
        }

        private fun loadAwayMatches(overview: MatchOverview): LiveData<List<PreviousMatchItem>> = if (overview.isFinished()) {
            repository.getRecentMatches(overview.matchId) map { PreviousMatchMapper.toItems(it) }
        } else {
            overview.awayTeam?.id nonNullSwitch {
                repository.getPreviousMatches(it) map { PreviousMatchMapper.toItems(it) }
            }
        }
    }

    override lateinit var matchId: String

    override val outputs = OutputsImpl()
}
