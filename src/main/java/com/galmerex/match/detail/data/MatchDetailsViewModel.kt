/*
 * Declares the match-details view model as three parts, namely screen data streams, user actions
 * and one-shot events, each extending the matching part of the header view model so the header
 * contract comes with it.
 */
package com.galmerex.match.detail.data

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.data.model.football.MatchScore
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.match.detail.di.MatchHeaderViewModel

abstract class MatchDetailsViewModel: MatchHeaderViewModel() {
    abstract val overviewData: MatchDetailsData
    abstract val actions: MatchDetailsActions
    abstract val events: MatchDetailsEvents

    interface MatchDetailsData: MatchHeaderViewModel.MatchHeaderOutputs {
        /**
         * Pairs the match with its score, and either half may be null while its source has not
         * emitted.
         */
        val matchAndScore: LiveData<Pair<MatchOverview?, MatchScore?>>

        val homeTeamOverview: LiveData<TeamOverview>

        val awayTeamOverview: LiveData<TeamOverview>

        val homeTeamShare: LiveData<TeamShare>

        val awayTeamShare: LiveData<TeamShare>
    }

    interface MatchDetailsActions: MatchHeaderViewModel.MatchHeaderActions {
        fun onSelectTeam()
    }

    interface MatchDetailsEvents: MatchHeaderViewModel.TitleSource {
        /**
         * Receives a value after onSelectTeam succeeds, for the screen to act on once.
         */
        val teamIdChannel: SingleLiveEvent<String>
    }
}
