/*
 * Builds a player lineup item whose source turns this match's events into per-player flags. The
 * source is an inner class, so its lazily created streams read the enclosing item's player, match
 * id and repository.
 */
package com.galmerex.di.playerevents.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galmerex.data.model.football.matchDetails.MatchPlace
import com.galmerex.data.model.football.matchDetails.lineups.Player
import com.galmerex.di.playerevents.datasource.FirebaseLiveDataSource
import com.galmerex.di.playerevents.viewmodel.MatchDetailsRepository
import com.galmerex.helpers.countGoalsByPlayer
import com.galmerex.helpers.countOwnGoalsByPlayer
import com.galmerex.helpers.getCardState
import com.galmerex.helpers.hasSubstitutionIn
import com.galmerex.helpers.hasSubstitutionOut
import com.galmerex.helpers.hasYellowCard
import app.livedata.LiveValue
import app.livedata.ext.map

class PlayerItemImpl(
    playerItem: Player?,
    matchPlace: MatchPlace,
    private val matchId: String,
    private val repository: MatchDetailsRepository
): PlayerItem() {
    override val player: Player? = playerItem
    override val matchPlace: MatchPlace = matchPlace
    override val source = PlayerSourceImpl()

    /**
     * Each item owns its own holder around a new FirebaseLiveDataSource, and liveData returns that
     * same instance every time.
     */
    private val liveEvents: LiveData<FirebaseLiveDataSource> = LiveValue(FirebaseLiveDataSource())

    override fun liveData() = liveEvents

    inner class PlayerSourceImpl: PlayerSource {
        /**
         * Created on first access and then kept, so all observers of this source share one stream
         * wrapping the constructor's player.
         */
        override val playerLiveData by lazy {
            LiveValue(player)
        }

        override val eventsLiveData: LiveData<PlayerEventsConfig?> by lazy {
            if (player == null) MutableLiveData<PlayerEventsConfig?>()

            // Each events list from the repository for this match id becomes one
            // PlayerEventsConfig, and a null list gives a null config. The card state is worked
            // out once and supplies both the second-yellow and red-card flags.
            repository.getMatchEvents(matchId) map { eventsList ->
                eventsList?.let { events ->
                    val cardState = getCardState(player, events)

                    PlayerEventsConfig(
                        countGoalsByPlayer(player, events),
                        countOwnGoalsByPlayer(player, events),
                        hasYellowCard(player, events),
                        cardState.isSecondYellow,
                        cardState.showRedCard,
                        hasSubstitutionIn(player, events),
                        hasSubstitutionOut(player, events)
                    )
                }
            }
        }
    }
}
