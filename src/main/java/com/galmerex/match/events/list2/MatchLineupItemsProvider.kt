/*
 * Assembles the display-ordered lineup from the items parsed out of the Firebase queries.
 * Substitutions and players are each split by MatchPlace, sorted, and interleaved home then away,
 * so each consecutive pair holds one home and one away entry. The shorter side is padded with
 * LoadingItemImpl entries. Each non-empty section is preceded by its header item, and the player
 * section is followed by a coach header and one MatchTeamLineup per side. Items that are neither
 * substitutions nor players are dropped.
 */
package com.galmerex.match.events.list2

import com.brimedor.firebaseLiveData.data.newVersion.snapshot.firebase.FirebaseListDataController
import com.galmerex.data.model.football.matchDetails.MatchPlace
import com.galmerex.di.playerevents.viewmodel.MatchDetailsRepository
import com.galmerex.di.playerevents.datasource.FirebaseLiveDataSource
import com.galmerex.di.playerevents.datasource.MatchLineupBase
import com.galmerex.di.playerevents.mapping.MatchTeamLineup
import com.galmerex.ui.match.placeholder.empty.PlaceholderItemImpl
import com.galmerex.ui.match.placeholder.loading.LoadingItemImpl
import com.galmerex.di.playerevents.model.PlayerItem
import com.galmerex.match.placeholder.PlaceholderItem
import com.galmerex.match.events.substitution.text.SubstitutionContent
import com.galmerex.match.events.substitution.text.SubstitutionItem

class MatchLineupItemsProvider(
    private val matchId: String,
    private val repository: MatchDetailsRepository
) : FirebaseListDataController<MatchLineupBase, FirebaseLiveDataSource>() {

    /**
     * Rebuilds the whole list from the superclass's parsed items on every call; nothing is cached
     * here.
     */
    override fun buildItems(): List<MatchLineupBase> {
        val parsedItems = super.buildItems()
        // With nothing parsed the result is empty, so no header or coach rows appear either.
        if (parsedItems.isEmpty()) {
            return listOf()
        }

        val items = mutableListOf<MatchLineupBase>()

        val substitutions = parsedItems.filterIsInstance<SubstitutionContent>()
        val homeSubstitutions = substitutions.filter { it.matchPlace == MatchPlace.HOME }
            .sortedBy { it.getEvent().time.minutes }
        val awaySubstitutions = substitutions.filter { it.matchPlace == MatchPlace.AWAY }
            .sortedBy { it.getEvent().time.minutes }
        val interleaveSubsts = interleave(homeSubstitutions, awaySubstitutions)
        // The header is added only when at least one side has a substitution.
        if (interleaveSubsts.isNotEmpty()) {
            items.add(SubstitutionItem())
            items.addAll(interleaveSubsts)
        }

        val players = parsedItems.filterIsInstance<PlayerItem>()
        val homePlayers = players.filter { it.matchPlace == MatchPlace.HOME }
            .sortedBy { it.player?.position?.ordinal }.toMutableList()
        val awayPlayers = players.filter { it.matchPlace == MatchPlace.AWAY }
            .sortedBy { it.player?.position?.ordinal }.toMutableList()
        val interleavePlayers = interleave(homePlayers, awayPlayers)
        // Coach rows depend on players, so a list with only substitutions ends with no coach
        // section.
        if (interleavePlayers.isNotEmpty()) {
            items.add(PlaceholderItem())
            items.addAll(interleavePlayers)
            items.add(PlaceholderItemImpl())
            // Home is added before away so the two coach entries pair up the same way as the
            // interleaved rows.
            items.add(MatchTeamLineup(MatchPlace.HOME, matchId, repository))
            items.add(MatchTeamLineup(MatchPlace.AWAY, matchId, repository))
        }
        return items
    }

    // Pairs both lists element by element, padding the shorter one with placeholders first.
    private fun interleave(
        list1: List<MatchLineupBase>,
        list2: List<MatchLineupBase>
    ): List<MatchLineupBase> {
        // For home [a, b, c] and away [x], the away list becomes [x, pad, pad] and the result is
        // [a, x, b, pad, c, pad]. Equal sizes zip directly, and two empty lists yield an empty
        // list.
        return when {
            list1.size > list2.size ->
                list1.zip(list2.withPlaceholders(list1.size - list2.size)) { first, second ->
                    listOf(first, second)
                }.flatten()
            list1.size < list2.size ->
                list1.withPlaceholders(list2.size - list1.size).zip(list2) { first, second ->
                    listOf(first, second)
                }.flatten()
            else ->
                list1.zip(list2) { first, second ->
                    listOf(first, second)
                }.flatten()
        }
    }
}

/**
 * This list followed by count empty rows, so both sides of the grid have as many rows.
 */
private fun List<MatchLineupBase>.withPlaceholders(count: Int): List<MatchLineupBase> = this + List(count) { LoadingItemImpl() }
