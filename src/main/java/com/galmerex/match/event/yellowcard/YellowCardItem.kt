package com.galmerex.match.event.yellowcard

import com.galmerex.R
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.matchEvents.YellowCardEvent
import com.galmerex.matchsummary.eventbase.MatchEventViewModel
import com.galmerex.matchdetails.formatting.PlayerNameStylizer
import e.a.b.c.a

class YellowCardItem(
    override val matchEvent: YellowCardEvent,
    private val stylizer: PlayerNameStylizer
) : MatchEventViewModel() {

    /**
     * A single content instance is built per item, so every read of state returns the same
     * holders.
     */
    private val content = YellowCardContent()

    override val state: YellowCardContent
        get() = content

    inner class YellowCardContent : MatchEventViewModel.EventState {
        /**
         * The shirt name is used when present; otherwise the full player name is used.
         */
        override val playerName = a<CharSequence?>(stylizer.formatPlayerName(
            matchEvent.playerUniform, matchEvent.playerShirtName ?: matchEvent.playerName,
            color = R.color.turquoise_dark)
        )
        override val time: a<Time?> = a(matchEvent.time)
        override val icon: a<Int?> = a(R.drawable.ic_yellow)
    }
}
