/*
 * Builds the display state for a first-half event by mapping the repository's live event status
 * and period scores for one match. The live flag drives the status label: while the match is
 * active the label is cleared, otherwise it is chosen from the match status and the current
 * period. Most derived streams are created lazily on first read and then reused. Two extension
 * functions turn the current period into a short label or a full label resource.
 */
package com.galmerex.matchsummary.firsthalf

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import app.livedata.ext.switchMap
import app.livedata.LiveValue
import com.galmerex.R
import com.galmerex.di.storage.StringResolver
import com.galmerex.data.model.football.Period
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.EventStatus
import com.galmerex.data.model.football.matchDetails.MatchStatus
import com.galmerex.data.model.football.matchDetails.matchEvents.FirstHalfEvent
import com.galmerex.matchsummary.eventbase.MatchEventViewModel
import com.galmerex.matchsummary.eventbase.MatchEventViewModel.EventState
import com.galmerex.matchdetails.formatting.isPeriodReached
import com.galmerex.match.details.viewmodel.MatchRepository

class FirstHalfEventViewModel(override val matchEvent: FirstHalfEvent,
                              private val matchId: String,
                              private val repository: MatchRepository,
                              stringResolver: StringResolver) : MatchEventViewModel() {

    /**
     * Created once with the view model, so all reads share the same lazily built streams.
     */
    override val state: FirstHalfEventState = FirstHalfEventState()

    inner class FirstHalfEventState : EventState {

        private val isFirstHalfState by lazy { repository.observeEventStatus(matchId).map { isPeriodReached(it?.period, Period.FIRST_HALF) } }

        // True only when the status reports isActive as true and the period is not the shootout. A
        // null status or a null isActive gives false, so a shootout never counts as live.
        private val isActiveState by lazy {
            repository.observeEventStatus(matchId).map {
                it?.run { isActive == true && period != Period.SHOOTOUT } == true
            }
        }

        override val isLive: LiveData<Boolean> get() = isActiveState

        override val statusTextId: LiveData<Int?> by lazy {
            // While live, the label is cleared; otherwise it is picked from the match status and
            // period. Statuses other than started or finished give null.
            isLive.switchMap { isLive ->
                if (isLive == true) {
                    LiveValue<Int?>(R.string.empty_string)
                } else repository.observeEventStatus(matchId).map {
                    // Example: a match finished in SECOND_HALF gives label_full_time_short, while
                    // a match started in SECOND_HALF gives half_time_short. A null status or a
                    // null match status gives null.
                    it?.matchStatus?.let { matchStatus ->
                        when (matchStatus) {
                            MatchStatus.STARTED -> it.shortPeriodLabel()
                            MatchStatus.FINISHED -> it.fullPeriodLabel()
                            else -> null
                        }
                    }
                }
            }
        }

        // Formats the first-half home and away goals, so home 2 and away 1 give "2-1". Null scores
        // give null text.
        override val scoreText: LiveData<String?> by lazy {
            repository.observePeriodScores(matchId).map { scores ->
                scores?.let { "${it.firstHalf.home}-${it.firstHalf.away}" }
            }
        }

        // Gives a null time whenever the status itself is null.
        override val time: LiveData<Time?> by lazy { repository.observeEventStatus(matchId).map { it?.matchTime } }

        // A fixed label that is not tied to any repository stream.
        override val title: LiveValue<Int?> = LiveValue(R.string.label_first_half)

        override val isFirstHalf: LiveData<Boolean> get() = isFirstHalfState

        // While the match is started, full time has no label, unlike fullPeriodLabel.
        private fun EventStatus?.shortPeriodLabel(): Int =
            when (this?.period) {
                Period.SECOND_HALF -> R.string.half_time_short
                Period.FIRST_OVERTIME_HALF, Period.SECOND_OVERTIME_HALF -> R.string.extra_time_short
                Period.SHOOTOUT -> R.string.penalties_time_short
                else -> R.string.empty_string
            }

        // Used for finished matches: the first overtime half maps to the extra time label and the
        // second to the after-extra-time label. A null status or any other period gives the empty
        // string.
        private fun EventStatus?.fullPeriodLabel(): Int =
            when (this?.period) {
                Period.SECOND_HALF -> R.string.label_full_time_short
                Period.FIRST_OVERTIME_HALF -> R.string.extra_time_short
                Period.SECOND_OVERTIME_HALF -> R.string.after_extra_time_short
                Period.SHOOTOUT -> R.string.penalties_time_short
                else -> R.string.empty_string
            }
    }
}
