/*
 * Loads the matches of one or more seasons into a SortedMatchList, exposed through matchesList.
 * For each season, loadSeasons adds that season's query together with a mapper that turns each
 * snapshot into a MatchDetailsViewModelImpl. Before adding queries, it resets the list and records
 * the filter, which both the mapper and the sort order read.
 */
package com.galmerex.matches

import timber.log.Timber
import com.brimedor.firebaseLiveData.data.newVersion.DataControllingBindableList
import com.google.firebase.database.DataSnapshot
import com.galmerex.firebase.datetime.DateTimeConverter
import com.galmerex.match.detail.di.MatchDetailsRepository
import com.galmerex.match.detail.di.MatchHeaderViewModel
import com.galmerex.match.detail.data.MatchDetailsViewModelImpl
import org.joda.time.DateTime

class MatchesController(private val matchesListRepository: SeasonMatchesRepository,
                        private val matchesCache: MatchPriceProvider,
                        private val dateMatchItemRepository: MatchDetailsRepository) {

    private val sortedList: SortedMatchList = SortedMatchList(dateMatchItemRepository)
    private var filter: MatchFilter? = null

    /**
     * The mapper reads the filter field when it runs, not when it is created. A missing key or an
     * unparsable startDate throws, while a missing stage id is simply passed on as null.
     */
    private fun createMapper(seasonId: String): (DataSnapshot) -> MatchDetailsViewModelImpl = { snapshot ->
        val id: String? = snapshot.key
        val stageId: String? = snapshot.child("stage").child("id").value as? String
        val startDate: DateTime? = DateTimeConverter().invoke(snapshot.child("startDate"))

        if (id == null || startDate == null) {
            Timber.e("Wrong parameters, startDate and season can't be null\nSnapshot: $snapshot")
            throw IllegalStateException("Wrong parameters, startDate and season can't be null")
        }
        MatchDetailsViewModelImpl(id, startDate, stageId, seasonId, filter, matchesCache, dateMatchItemRepository)
    }

    /**
     * Built on first access and always wraps the same sortedList instance.
     */
    val matchesList: DataControllingBindableList<MatchHeaderViewModel> by lazy {
        DataControllingBindableList(sortedList)
    }

    fun loadSeasons(seasons: List<String>, matchFilter: MatchFilter?) {
        // Reset runs before any query is added, so each load begins from an emptied list.
        sortedList.reset()
        seasons.forEach { season ->
            if (matchFilter != null) {
                // A predicate is installed only when a filter is given; for example, Results keeps
                // only finished or postponed matches.
                sortedList.configure {
                    it.filters = setOf(matchFilter.predicate)
                }
            }
            // Each loop pass assigns the same value; the mapper reads this field and the sorted
            // list reads its own copy.
            filter = matchFilter
            sortedList.filter = matchFilter
            // One query is added per season id, each with a mapper bound to that season's id.
            sortedList.addQuery(matchesListRepository.getMatchesQuery(season), createMapper(season))
        }
    }
}
