/*
 * Shows a penalty shootout as a match event row whose state is LiveData built from the repository
 * for one match. The score text follows the period scores' shootout penalties, while the flag
 * follows the event status period and re-evaluates whenever period scores emit. Values is an inner
 * class, so it reads the enclosing item's matchId and repository.
 */
package com.galmerex.ui.match.events.penaltyshootout

import app.livedata.ext.map
import app.livedata.ext.switchMap
import com.galmerex.R
import com.galmerex.data.model.football.Period
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.matchEvents.PenaltyShootoutEvent
import com.galmerex.match.details.viewmodel.MatchRepository
import com.galmerex.matchdetails.formatting.isPeriodReached
import com.galmerex.matchsummary.eventbase.MatchEventViewModel
import app.livedata.LiveValue
import androidx.lifecycle.LiveData

class PenaltyShootoutItem(override val matchEvent: PenaltyShootoutEvent, private val matchId: String, private val repository: MatchRepository) : MatchEventViewModel() {

    override val state = Values()

    inner class Values : EventState {
        override val scoreText: LiveData<String?> by lazy {
            repository.observePeriodScores(matchId).map {
                val home = it?.shootoutPenalties?.home
                val away = it?.shootoutPenalties?.away
                // Both sides must be non-null: home 4 and away 3 give "4-3"; a missing side or
                // missing scores give an empty string.
                if (home != null && away != null) {
                    "$home-$away"
                } else {
                    ""
                }
            }
        }
        override val isFirstHalf by lazy {
            // Each new status switches to a fresh period-scores source whose values are ignored;
            // they only trigger re-evaluation of the status period against SHOOTOUT.
            repository.observeEventStatus(matchId).switchMap { status ->
                repository.observePeriodScores(matchId).map {
                    isPeriodReached(status?.period, Period.SHOOTOUT)
                }
            }
        }
        override val time by lazy { LiveValue<Time?>(null) }
        override val title = LiveValue<Int?>(R.string.label_penalty_shootout)
    }
}
