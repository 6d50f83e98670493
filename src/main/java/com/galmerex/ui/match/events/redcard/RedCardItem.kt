/*
 * Shows a red card as a row whose player name, time and icon are all fixed at construction from
 * matchEvent, so none of them change afterwards.
 */
package com.galmerex.ui.match.events.redcard

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import com.galmerex.R
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.matchEvents.RedCardEvent
import com.galmerex.matchdetails.formatting.PlayerNameStylizer
import com.galmerex.matchsummary.eventbase.MatchEventViewModel
import app.livedata.LiveValue

class RedCardItem(override val matchEvent: RedCardEvent, private val stylizer: PlayerNameStylizer) :
    MatchEventViewModel() {

    override val state = Values()

    inner class Values : EventState {

        private val event = LiveValue<RedCardEvent>(matchEvent)
        // The shirt name wins over the full name when present, styled with the turquoise_dark
        // colour.
        override val playerName =
            LiveValue<CharSequence?>(stylizer.formatPlayerName(matchEvent.playerUniform, matchEvent.playerShirtName ?: matchEvent.playerName, R.color.turquoise_dark))
        override val time = LiveValue<Time?>(matchEvent.time)
        // A true isSecondYellow picks the yellow-red icon; false or null falls back to plain red.
        override val icon: LiveData<Int?> = event.map { it -> if (it?.isSecondYellow == true) R.drawable.ic_yellow_red else R.drawable.ic_red }

    }

}
