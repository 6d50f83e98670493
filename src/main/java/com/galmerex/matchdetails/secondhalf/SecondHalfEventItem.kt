/*
 * Builds the event-list view model for a match's second half: a fixed title plus state drawn from
 * the repository's status and period-score streams for matchId. Content is an inner class, so its
 * lazy fields can reach matchId and repository, and no stream is requested before its field is
 * first read.
 */
package com.galmerex.matchdetails.secondhalf

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import app.livedata.LiveValue
import com.galmerex.R
import com.galmerex.data.model.football.Period
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.matchEvents.SecondHalfEvent
import com.galmerex.match.details.viewmodel.MatchRepository
import com.galmerex.matchsummary.eventbase.MatchEventViewModel
import com.galmerex.matchsummary.eventbase.MatchEventViewModel.EventState
import com.galmerex.matchdetails.formatting.isPeriodReached

class SecondHalfEventItem(
    override val matchEvent: SecondHalfEvent,
    private val matchId: String,
    private val repository: MatchRepository
) : MatchEventViewModel() {

    override val state = Content()

    inner class Content : EventState {

        override val title = LiveValue<Int?>(R.string.label_second_half)
        override val isFirstHalf: LiveData<Boolean> by lazy {
            repository.observeEventStatus(matchId).map {
                // Passes the period, or null for a null status, to isPeriodReached with
                // SECOND_HALF.
                isPeriodReached(it?.period, Period.SECOND_HALF)
            }
        }
        override val scoreText: LiveData<String?> by lazy {
            // Formats the secondHalf score as home-away, so home 2 and away 1 give 2-1.
            repository.observePeriodScores(matchId).map { it?.secondHalf }.map { "${it?.home}-${it?.away}" }
        }
        override val time by lazy { LiveValue<Time?>(null) }
    }
}
