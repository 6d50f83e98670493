/*
 * Wraps one substitution event as a match-event view model. Its state shows the substitution icon
 * and the event time, the player going off as the main label in dark gray, and the player coming
 * on as the subtitle in dark turquoise.
 */
package com.galmerex.matchdetails.events.substitution

import androidx.lifecycle.LiveData
import app.livedata.LiveValue
import androidx.lifecycle.map
import com.galmerex.R
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.matchEvents.SubstitutionEvent
import com.galmerex.matchsummary.eventbase.MatchEventViewModel
import com.galmerex.matchdetails.formatting.PlayerNameStylizer

class SubstitutionEventItem(
        override val matchEvent: SubstitutionEvent,
        private val stylizer: PlayerNameStylizer
) : MatchEventViewModel() {

    inner class SubstitutionViewState : MatchEventViewModel.EventState {
        /**
         * Both name labels are mapped from this one holder, so they always come from the same
         * event value.
         */
        private val eventData = LiveValue(matchEvent)
        override val icon = LiveValue<Int?>(R.drawable.ic_compound_substitution)
        override val time = LiveValue<Time?>(matchEvent.time)
        override val playerName: LiveData<CharSequence?> = eventData.map {
            // The shirt name is preferred over the full name. For example, uniform "7", a null
            // shirt name and name "Smith" give "7 Smith".
            stylizer.formatPlayerName(it.playerOutUniform, it.playerOutShirtName ?: it.playerOutName, R.color.gray_dark)
        }
        override val subtitle: LiveData<CharSequence?> = eventData.map {
            stylizer.formatPlayerName(it.playerInUniform, it.playerInShirtName ?: it.playerInName, R.color.turquoise_dark)
        }
    }

    /**
     * Built once per item, so `state` returns the same LiveData objects on every call, and
     * observers added through it can later be removed through it.
     */
    private val viewState = SubstitutionViewState()

    override val state get() = viewState
}
