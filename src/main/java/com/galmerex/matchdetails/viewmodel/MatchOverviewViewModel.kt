/*
 * Defines the contract for a match overview screen's view model. A subclass supplies a mutable
 * match id and an Outputs object whose LiveData streams feed the header.
 */
package com.galmerex.matchdetails.viewmodel

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.football.MatchScore
import com.galmerex.data.model.football.Venue
import com.galmerex.data.model.football.matchDetails.EventStatus
import com.galmerex.data.model.football.matchDetails.Stage
import org.joda.time.DateTime

abstract class MatchOverviewViewModel : ScreenViewModel() {
    /**
     * It is typed as read-only LiveData, so consumers can observe values but cannot post them.
     */
    interface Outputs {
        val isLoading: LiveData<Boolean>
        val isFavourite: LiveData<Boolean>
        val matchMinute: LiveData<Int>
        /**
         * Status and score travel in one Pair, so each emission carries both together.
         */
        val scoreWithStatus: LiveData<Pair<EventStatus, MatchScore>>
        val kickOffTime: LiveData<DateTime>
        /**
         * A null name means the team name is not available.
         */
        val awayTeamName: LiveData<String?>
        val homeTeamName: LiveData<String?>
        val stage: LiveData<Stage>
        val venue: LiveData<Venue>
        val attendance: LiveData<Int>
    }

    /**
     * Expected to be set to a match id before outputs carry data for that match.
     */
    abstract var matchId: String

    abstract val outputs: Outputs
}
