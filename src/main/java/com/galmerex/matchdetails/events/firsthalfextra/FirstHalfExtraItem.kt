/*
 * Backs the extra-time first half row of a match's event list, with LiveData built lazily from the
 * repository for one match id. The inner display object is created once per item and handed out as
 * state. Its score and period flag come from repository streams, while its time and title holders
 * stay fixed.
 */
package com.galmerex.matchdetails.events.firsthalfextra

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import com.galmerex.R
import com.galmerex.data.model.football.Period
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.matchEvents.FirstHalfExtraEvent
import com.galmerex.match.details.viewmodel.MatchRepository
import com.galmerex.matchdetails.formatting.isPeriodReached
import com.galmerex.matchsummary.eventbase.MatchEventViewModel
import app.livedata.LiveValue

class FirstHalfExtraItem(
  override val matchEvent: FirstHalfExtraEvent,
  private val matchId: String,
  private val repository: MatchRepository

) : MatchEventViewModel() {

  private val display = FirstHalfExtraDisplay()

  override val state: FirstHalfExtraDisplay
    get() = display

  inner class FirstHalfExtraDisplay : EventState {

    /**
     * Picks the first overtime part of the period scores and renders it as home-away, so home 1
     * and away 0 becomes "1-0".
     */
    private val scoreTextSource by lazy {
      repository.observePeriodScores(matchId)
        .map { it?.firstOvertime }
        .map<_, String?> { "${it?.home}-${it?.away}" }
    }

    /**
     * Asks isPeriodReached whether the period in the status stream has reached the first overtime
     * half; a null status passes a null period.
     */
    private val isFirstOvertimeSource by lazy {
      repository
        .observeEventStatus(matchId)
        .map { isPeriodReached(it?.period, Period.FIRST_OVERTIME_HALF) }
    }

    /**
     * Starts as null and is never set in this class.
     */
    private val timeSource by lazy { LiveValue<Time?>(null) }

    private val titleHolder = LiveValue<Int?>(R.string.label_first_half_extra)

    override val scoreText: LiveData<String?>
      get() = scoreTextSource

    override val isFirstHalf: LiveData<Boolean>
      get() = isFirstOvertimeSource

    override val time: LiveValue<Time?>
      get() = timeSource

    override val title: LiveValue<Int?>
      get() = titleHolder
  }
}
