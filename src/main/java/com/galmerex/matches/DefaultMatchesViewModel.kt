/*
 * Builds the season-matches screen state. The host sets a season id and an upcoming-only flag.
 * Content then exposes LiveData that merge the season ids, that flag and the selected tab, and
 * each merge asks MatchesController to reload. Both setters must run before content's lazy
 * properties are first read, because those properties copy the fields only once. Tab changes
 * arrive through FilterSelector, which posts into content.filterState.
 */
package com.galmerex.matches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.ext.combine3
import app.livedata.ext.map
import app.livedata.LiveValue
import com.galmerex.list.ListViewModel
import com.galmerex.list.BindableListViewModel
import com.galmerex.match.detail.di.MatchDetailsRepository
import com.galmerex.match.detail.di.MatchHeaderViewModel

class DefaultMatchesViewModel(private val listRepository: SeasonMatchesRepository,
                              matchesCache: MatchPriceProvider,
                              dateMatchItemRepository: MatchDetailsRepository)
    : MatchesViewModel() {

    /**
     * Read only when seasonIdsState is first built; setting it afterwards has no effect on the
     * loaded seasons.
     */
    private var seasonId: String? = null
    private val filterSelector: FilterSelector = FilterSelector()

    /**
     * Although lazy, this is first read during construction, by MatchesContent's default argument
     * when content is initialised.
     */
    private val matchesController: MatchesController by lazy {
        MatchesController(listRepository, matchesCache, dateMatchItemRepository)
    }

    override val content: MatchesContent = MatchesContent()

    /**
     * Copied into content.upcomingOnly on that property's first access only; later
     * setFilterEnabled calls do not update the LiveValue.
     */
    private var upcomingOnly: Boolean = false

    override fun setSeasonId(seasonId: String?) {
        this.seasonId = seasonId
    }

    override fun setFilterEnabled(upcomingOnly: Boolean) {
        this.upcomingOnly = upcomingOnly
    }

    override val filterListener: FilterSelector
        get() = filterSelector

    /**
     * List behaviour is delegated to a bindable wrapper over the controller's matchesList, so the
     * items come from SortedMatchList.
     */
    inner class MatchesContent(
            private val listAccessorDelegate: BindableListViewModel<MatchHeaderViewModel> = BindableListViewModel(matchesController.matchesList)
    ) : MatchesScreen, ListViewModel<MatchHeaderViewModel> by listAccessorDelegate {

        private val seasonIdsState: LiveData<List<String>?> by lazy {
            // With a season id, this is a one-element list holding it; without one, it holds the
            // ids of all repository seasons, or null while that list is null.
            seasonId?.run { LiveValue<List<String>?>(listOf(this)) } ?: listRepository.seasons.map { it?.map { it.id } }
        }

        override val upcomingOnly: LiveValue<Boolean> by lazy {
            LiveValue(this@DefaultMatchesViewModel.upcomingOnly)
        }

        /**
         * Starts at Fixtures, so the first merge already has a tab.
         */
        override val filterState: MutableLiveData<MatchFilter> = MutableLiveData<MatchFilter>(MatchFilter.Fixtures)

        // Reloads the matches whenever the seasons, the filter toggle or the selected filter change
        override val refreshState: LiveData<Unit> by lazy {
            seasonIdsState.combine3(upcomingOnly, filterState) { seasons, upcoming, filter ->
                if (upcoming != null && seasons != null) {
                    this@DefaultMatchesViewModel.matchesController.loadSeasons(
                            seasons = seasons,
                            matchFilter = filter?.takeIf { upcoming }
                    )
                }
            }
        }
    }

    inner class FilterSelector : FilterListener {
        override fun onFilterChanged(filter: MatchFilter) {
            // postValue lets this be called from any thread, and the new tab reaches observers
            // later on the main thread.
            content.filterState.postValue(filter)
        }
    }

}
