/*
 * Turns previous matches into list items ordered by start time, copying the id, the result and the
 * opponent's name and logo, and using the text from getMatchScore as each item's description.
 */
package com.galmerex.teamdetails

import com.galmerex.data.model.football.previousMatch.PreviousMatch
import com.galmerex.data.model.football.previousMatch.getMatchScore
import com.galmerex.ui.view.previousMatches.PreviousMatchItem

object PreviousMatchUiMapper {

    /**
     * Delegates to buildMatchItems, so null input yields an empty list rather than null; because
     * sortedBy is stable, matches with equal start times keep their input order.
     */
    fun toPreviousMatchItems(list: List<PreviousMatch>?): List<PreviousMatchItem> {
        return buildMatchItems(list)
    }

    // Oldest match first; a missing list yields no items.
    private fun buildMatchItems(list: List<PreviousMatch>?): List<PreviousMatchItem> = list?.sortedBy { it.startDate.toDate().time }
        ?.map { pm ->
            PreviousMatchItem(
                id = pm.id,
                result = pm.result,
                description = pm.getMatchScore(),
                teamLogo = pm.opponent.logo,
                opponentName = pm.opponent.name
            )
        } ?: emptyList()

}
