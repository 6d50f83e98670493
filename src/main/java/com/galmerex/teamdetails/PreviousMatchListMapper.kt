/*
 * Wraps the list conversion of PreviousMatchUiMapper as a one-argument function, so a null match
 * list becomes an empty item list.
 */
package com.galmerex.teamdetails

import com.galmerex.data.model.football.previousMatch.PreviousMatch
import com.galmerex.ui.view.previousMatches.PreviousMatchItem

internal object PreviousMatchListMapper : Function1<List<PreviousMatch>?, List<PreviousMatchItem>> {
    override fun invoke(list: List<PreviousMatch>?): List<PreviousMatchItem> = PreviousMatchUiMapper.toPreviousMatchItems(list)
}
