/*
 * Wraps a yellow card event as a list model whose state holds the styled player name, the event
 * time and the yellow icon, each built once when the item is constructed.
 */
package com.galmerex.match.event.yellowcard

import app.livedata.LiveValue
import com.galmerex.R
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.matchEvents.YellowCardEvent
import com.galmerex.matchsummary.eventbase.MatchEventViewModel
import com.galmerex.matchdetails.formatting.PlayerNameStylizer
class YellowCardItem(
    override val matchEvent: YellowCardEvent,
    private val stylizer: PlayerNameStylizer
) : MatchEventViewModel() {

    private val content = YellowCardContent()

    override val state: YellowCardContent
        get() = content

    inner class YellowCardContent : MatchEventViewModel.EventState {
        /**
         * Uses the shirt name, or the player name when the shirt name is null, styled with the
         * turquoise_dark colour.
         */
        override val playerName = LiveValue<CharSequence?>(stylizer.formatPlayerName(
            matchEvent.playerUniform, matchEvent.playerShirtName ?: matchEvent.playerName,
            colorRes = R.color.turquoise_dark)
        )
        override val time: LiveValue<Time?> = LiveValue(matchEvent.time)
        override val icon: LiveValue<Int?> = LiveValue(R.drawable.ic_yellow)
    }
}
