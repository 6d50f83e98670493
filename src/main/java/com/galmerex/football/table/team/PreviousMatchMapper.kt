/*
 * Turns a nullable list of previous matches into display items, ordered by start date with the
 * oldest first. A null list gives an empty list.
 */
package com.galmerex.football.table.team

import com.galmerex.data.model.football.previousMatch.PreviousMatch
import com.galmerex.data.model.football.previousMatch.getMatchScore
import com.galmerex.ui.view.previousMatches.PreviousMatchItem

object PreviousMatchMapper {
    fun toMatchItems(list: List<PreviousMatch>?): List<PreviousMatchItem> {
        // The sort key is the start date in epoch milliseconds. Because sortedBy is stable,
        // matches with equal start times keep their input order.
        return list?.sortedBy {
            it.startDate.toDate().time
        }?.map {
            // The third item field keeps its default value
            PreviousMatchItem(
                it.id,
                it.result,
                description = it.getMatchScore(),
                teamLogo = it.opponent.logo,
                opponentName = it.opponent.name
            )
        } ?: emptyList()
    }
}
