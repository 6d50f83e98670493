/*
 * Builds the same kind of event-list view model as the second-half item, but for the second
 * overtime half. The title is a fixed resource, and the status and score fields read this match's
 * repository streams through Content, an inner class that reaches matchId and repository.
 */
package com.galmerex.matchdetails.secondhalfextra

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import app.livedata.LiveValue
import com.galmerex.R
import com.galmerex.data.model.football.Period
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.matchEvents.SecondHalfExtraEvent
import com.galmerex.match.details.viewmodel.MatchRepository
import com.galmerex.matchsummary.eventbase.MatchEventViewModel
import com.galmerex.matchsummary.eventbase.MatchEventViewModel.EventState
import com.galmerex.matchdetails.formatting.isPeriodReached

class SecondHalfExtraEventItem(
    override val matchEvent: SecondHalfExtraEvent,
    private val matchId: String,
    private val repository: MatchRepository
) : MatchEventViewModel() {

    override val state = Content()

    inner class Content : EventState {

        override val title = LiveValue<Int?>(R.string.label_second_half_extra)
        override val isFirstHalf: LiveData<Boolean> by lazy {
            repository.observeEventStatus(matchId).map {
                // Compares against SECOND_OVERTIME_HALF instead of SECOND_HALF; a null status
                // passes a null period.
                isPeriodReached(it?.period, Period.SECOND_OVERTIME_HALF)
            }
        }
        // Lazy like isFirstHalf, so period scores are only observed once the score is first shown.
        override val scoreText: LiveData<String?> by lazy {
            // Takes secondOvertime from the period scores, so home 1 and away 0 give 1-0.
            repository.observePeriodScores(matchId).map { it?.secondOvertime }.map { "${it?.home}-${it?.away}" }
        }
        // Nothing in this class sets time, so it stays null.
        override val time by lazy { LiveValue<Time?>(null) }
    }
}
