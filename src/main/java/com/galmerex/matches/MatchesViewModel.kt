/*
 * Sets the contract between the matches screen and its view model. The screen sets a season id and
 * the upcoming-only flag, reads list items and LiveData state from content, and reports tab
 * changes through filterListener.
 */
package com.galmerex.matches

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.list.ListViewModel
import com.galmerex.match.detail.di.MatchHeaderViewModel

abstract class MatchesViewModel : ScreenViewModel() {

    abstract val filterListener: FilterListener

    abstract val content: MatchesScreen

    abstract fun setSeasonId(seasonId: String?)

    abstract fun setFilterEnabled(upcomingOnly: Boolean)

    interface MatchesScreen: ListViewModel<MatchHeaderViewModel> {

        val upcomingOnly: LiveData<Boolean>

        val refreshState: LiveData<Unit>

        val filterState: LiveData<MatchFilter>
    }

    interface FilterListener {

        fun onFilterChanged(filter: MatchFilter)
    }

}
