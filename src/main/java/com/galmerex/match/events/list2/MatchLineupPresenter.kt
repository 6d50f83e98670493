/*
 * Connects a MatchLineupItemsProvider to three Firebase queries for one match and exposes its
 * output as a bindable list. At construction the provider is reset and given the home bench, away
 * bench and substitution-event queries. Each query comes with a parser that maps a DataSnapshot to
 * a list item. itemsList wraps that same provider and is built on first access.
 */
package com.galmerex.match.events.list2

import e.a.a.mapping.getMappedValueWithConstructor
import com.brimedor.firebaseLiveData.data.newVersion.DataControllingBindableList
import com.google.firebase.database.DataSnapshot
import com.galmerex.data.model.football.matchDetails.MatchPlace
import com.galmerex.data.model.football.matchDetails.lineups.Player
import com.galmerex.data.model.football.matchDetails.matchEvents.SubstitutionEvent
import com.galmerex.di.playerevents.viewmodel.MatchDetailsRepository
import com.galmerex.di.playerevents.datasource.MatchLineupBase
import com.galmerex.di.playerevents.model.PlayerItemImpl
import com.galmerex.match.events.substitution.text.SubstitutionItemImpl

class MatchLineupPresenter(private val matchId: String, private val repository: MatchDetailsRepository) {

    /**
     * This is declared before init so the provider exists when init runs, since Kotlin runs
     * property initializers and init blocks in declaration order.
     */
    private val lineupProvider = MatchLineupItemsProvider(matchId, repository)

    val itemsList: DataControllingBindableList<MatchLineupBase> by lazy {
        DataControllingBindableList(lineupProvider)
    }

    init {
        lineupProvider.reset()
        // Each bench query gets a parser bound to its side, and the provider later uses that side
        // to split and interleave players.
        lineupProvider.addQuery(repository.getHomeBenchQuery(matchId), playerParser(MatchPlace.HOME))
        lineupProvider.addQuery(repository.getAwayBenchQuery(matchId), playerParser(MatchPlace.AWAY))
        lineupProvider.addQuery(repository.getSubstitutionEventsQuery(matchId), substitutionParser())
    }

    private fun playerParser(
        matchPlace: MatchPlace
    ): (DataSnapshot) -> PlayerItemImpl = { snapshot ->
        val player = checkNotNull(snapshot.getMappedValueWithConstructor(Player::class)) { "Couldn't parse player" }
        PlayerItemImpl(
            player,
            matchPlace,
            matchId,
            repository
        )
    }

    private fun substitutionParser(): (DataSnapshot) -> SubstitutionItemImpl = { snapshot ->
        val item = checkNotNull(snapshot.getMappedValueWithConstructor(SubstitutionEvent::class)) {
            "Couldn't parse player"
        }
        SubstitutionItemImpl(item)
    }
}
