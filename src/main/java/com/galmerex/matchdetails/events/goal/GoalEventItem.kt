/*
 * Turns one goal event into row data. The inner display maps a single holder of the event into
 * LiveData for the scorer, assister, icon, badge tint, time visibility and score. The stylizer
 * formats the name lines. The score provider, called with this item, supplies the score for
 * shootout rows. Streams that depend on the event type are built lazily on first access; the name
 * and icon streams are built with the display.
 */
package com.galmerex.matchdetails.events.goal

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import com.galmerex.R
import com.galmerex.data.model.football.Score
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.MatchPlace
import com.galmerex.data.model.football.matchDetails.matchEvents.GoalEvent
import com.galmerex.data.model.football.matchDetails.matchEvents.MatchEvent
import com.galmerex.match.events.list.ScoreProvider
import com.galmerex.matchdetails.formatting.PlayerNameStylizer
import com.galmerex.matchsummary.eventbase.MatchEventViewModel
import com.galmerex.format.containsEnum
import com.galmerex.format.not
import app.livedata.LiveValue

class GoalEventItem(
  override val matchEvent: GoalEvent,
  private val stylizer: PlayerNameStylizer,
  private val callback: ScoreProvider

) : MatchEventViewModel() {

  private val display = GoalEventDisplay()

  override val state: GoalEventDisplay
    get() = display

  inner class GoalEventDisplay : EventState {

    /**
     * Every event-based stream below is mapped from this single holder.
     */
    private val eventHolder = LiveValue(matchEvent)

    /**
     * Uses the shirt name when it is set and falls back to the full name, passes the uniform
     * number along, and styles the scorer in dark turquoise.
     */
    private val playerNameText: LiveData<CharSequence?> = eventHolder.map {
      val number = it?.playerUniform
      val name = if (it != null && it.playerShirtName != null) {
        it.playerShirtName
      } else {
        it?.playerName
      }
      stylizer.formatPlayerName(number, name, R.color.turquoise_dark)
    }

    /**
     * Applies the same fallback to the assisting player, styled in dark gray, and is exposed as
     * the subtitle.
     */
    private val assistNameText: LiveData<CharSequence?> = eventHolder.map {
      val number = it?.assistingPlayerUniform
      val name = if (it != null && it.assistingPlayerShirtName != null) {
        it.assistingPlayerShirtName
      } else {
        it?.assistingPlayerName
      }

      stylizer.formatPlayerName(number, name, R.color.gray_dark)
    }

    private val timeHolder = LiveValue<Time?>(matchEvent.time)

    /**
     * Order matters: the missed-shootout check runs before the scored one, and the own-goal icon
     * applies only when neither filter matches. Anything else, including a null event, gets the
     * plain goal icon.
     */
    private val iconResource: LiveData<Int?> = eventHolder.map {
      return@map when {
        GoalEventFilters.isMissedShootoutGoal(it) -> R.drawable.ic_penalty_missed
        GoalEventFilters.isShootoutGoal(it) -> R.drawable.ic_penalty
        it != null && it.ownGoal -> R.drawable.ic_own_goal_white_border
        else -> R.drawable.ic_goal_white_border
      }
    }

    // True unless the event belongs to a penalty shootout; events without a type count as true
    private val isPenaltyEventSource by lazy {
      eventHolder.map {
        return@map if (it?.type != null) {
          it.type.containsEnum(MatchEvent.Type.PENALTY_SHOOTOUT_MISS, MatchEvent.Type.PENALTY_SHOOTOUT_GOAL).not()
        } else {
          true
        }
      }
    }

    /**
     * Gives the white smoke tint only when the source is false, which means a shootout event;
     * every other row gets null.
     */
    private val iconTintSource by lazy {
      isPenaltyEventSource.map { return@map if (it == false) R.color.white_smoke else null }
    }

    /**
     * Only shootout events get a score. A miss keeps the provider's score as it is. For a scored
     * home penalty where the provider returns 3-2, the result is 4-2, and a null side counts as 0
     * before the one is added. Non-shootout events, or a null score from the provider, give null.
     */
    private val scoreSource by lazy {
      eventHolder.map {
        var score: Score? = null
        if (it?.type != null) {
          when (it.type) {
            MatchEvent.Type.PENALTY_SHOOTOUT_MISS -> {
              score = callback.getScore(this@GoalEventItem)
            }
            MatchEvent.Type.PENALTY_SHOOTOUT_GOAL -> {
              score = callback.getScore(this@GoalEventItem)
              // A scored shootout penalty adds one to the scoring side
              score = when (it.teamType) {
                MatchPlace.HOME -> score?.run { copy(home = (home ?: 0) + 1) }
                MatchPlace.AWAY -> score?.run { copy(away = (away ?: 0) + 1) }
                else -> score
              }
            }
            else -> {}
          }
        }
        score
      }
    }

    /**
     * Runs the same test as isPenaltyEventSource but gives null when the type is missing. It feeds
     * isTimeShown, so shootout rows report false.
     */
    private val penaltyShootoutSource by lazy {
      eventHolder.map {
        return@map if (it?.type != null) {
          it.type.containsEnum(MatchEvent.Type.PENALTY_SHOOTOUT_MISS, MatchEvent.Type.PENALTY_SHOOTOUT_GOAL).not()
        } else {
          null
        }
      }
    }

    override val score: LiveData<Score?>
      get() = scoreSource

    override val isTimeShown: LiveData<Boolean?>
      get() = penaltyShootoutSource

    override val playerName: LiveData<CharSequence?>
      get() = playerNameText

    override val subtitle: LiveData<CharSequence?>
      get() = assistNameText

    override val time: LiveValue<Time?>
      get() = timeHolder

    override val icon: LiveData<Int?>
      get() = iconResource

    override val badgeId: LiveData<Int?>
      get() = iconTintSource

    /**
     * Shares the shootout-check stream, so isLive is true for non-shootout or untyped events.
     */
    override val isLive: LiveData<Boolean>
      get() = isPenaltyEventSource
  }
}
