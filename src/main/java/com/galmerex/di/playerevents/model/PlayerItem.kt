/*
 * Describes a lineup list entry that holds one player, plus a source of live data a presenter
 * observes to show that player and their match events.
 */
package com.galmerex.di.playerevents.model

import androidx.lifecycle.LiveData
import com.galmerex.data.model.football.matchDetails.lineups.Player
import com.galmerex.di.playerevents.datasource.MatchLineupBase

abstract class PlayerItem: MatchLineupBase() {
    /**
     * Provides live data sources for presenter
     */
    abstract val source: PlayerSource

    /**
     * Player domain data object
     */
    abstract val player: Player?

    interface PlayerSource {
        val playerLiveData: LiveData<Player?>
        val eventsLiveData: LiveData<PlayerEventsConfig?>
    }
}
