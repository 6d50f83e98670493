/*
 * Turns a nullable list of previous-match records into display items, with the latest start date
 * first.
 */
package com.galmerex.di.matchdetails.viewmodel

import com.galmerex.data.model.football.previousMatch.PreviousMatch
import com.galmerex.data.model.football.previousMatch.getMatchSummary
import com.galmerex.ui.view.previousMatches.PreviousMatchItem

object PreviousMatchMapper {

    fun toItems(dto: List<PreviousMatch>?) = dto.sortAndMap()

    /**
     * A null input gives an empty list. Otherwise the records are sorted by start time in
     * milliseconds, largest first, and each record becomes one item. The item uses the opponent's
     * logo and the summary from getMatchSummary.
     */
    private fun List<PreviousMatch>?.sortAndMap(): List<PreviousMatchItem> =
            this?.sortedByDescending { it.startDate.toDate().time }
                    ?.map { data ->
                        PreviousMatchItem(
                                id = data.id,
                                result = data.result,
                                teamLogo = data.opponent.logo,
                                description = data.getMatchSummary(),
                                hostType = data.playedAs
                        )
                    } ?: emptyList()
}
