/*
 * Extends the Firebase-backed list controller so that each build takes the base items and sorts
 * them. When no filter is set, it also adds a LeagueMatchesViewModel dated at the start of today.
 * The ordering depends on the filter that MatchesController sets.
 */
package com.galmerex.matches

import com.brimedor.firebaseLiveData.data.newVersion.snapshot.firebase.FirebaseListDataController
import com.galmerex.format.isSameDayAs
import com.galmerex.helpers.startOfToday
import com.galmerex.match.detail.di.MatchDetailsRepository
import com.galmerex.match.detail.di.MatchHeaderViewModel
import com.galmerex.match.detail.di.MatchOrganisableData
import com.galmerex.matches.filter.LeagueMatchesViewModel

class SortedMatchList(private val dateMatchItemRepository: MatchDetailsRepository) : FirebaseListDataController<MatchHeaderViewModel, MatchOrganisableData>() {

    /**
     * Null adds the extra item dated today, and Results reverses the date order.
     */
    var filter: MatchFilter? = null

    override fun buildItems(): List<MatchHeaderViewModel> {
        val items: MutableList<MatchHeaderViewModel> = super.buildItems().toMutableList()
        // An empty base list is returned as is, so the extra item never appears on its own.
        if (items.isNotEmpty()) {
            if (filter == null) {
                // Its date is today's start, so the sort places it among today's matches.
                items.add(LeagueMatchesViewModel(startOfToday(), matchesFilterType = filter, repository = dateMatchItemRepository))
            }

            // Matches of the same day are grouped by league, otherwise ordered by start date (reversed for results)
            items.sortWith(Comparator { item1: MatchHeaderViewModel, item2: MatchHeaderViewModel ->
                if (item1.startDate.isSameDayAs(item2.startDate) && item1.leagueId != item2.leagueId) {
                    // This branch ignores the filter, so league order is never reversed for
                    // Results.
                    return@Comparator item1.leagueId.compareTo(item2.leagueId)
                }

                // Equal start dates yield 0, so ties are reported as equal.
                val sign = if (item1.startDate.isBefore(item2.startDate)) -1 else if (item2.startDate.isBefore(item1.startDate)) 1 else 0

                // For example, if item1 is yesterday's match and item2 is today's, sign is -1 and
                // item1 comes first; under Results it becomes 1, so the newer match comes first.
                return@Comparator if (filter === MatchFilter.Results) -sign else sign
            })
        }
        return items
    }
}
