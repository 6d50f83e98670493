/*
 * Contract for the match details screen: it exposes the tab list as LiveData, a listener for pager
 * page changes, and the match id, which must be set before the tabs are read.
 */
package com.galmerex.feature.matchDetails.activity.tabs

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.feature.matchDetails.activity.tabs2.MatchTab

abstract class MatchDetailsViewModel : ScreenViewModel() {

    abstract val itemsProvider: ItemsProvider

    abstract val pageSelectionListener: PageSelectionListener

    abstract var matchId: String

    interface PageSelectionListener {

        fun onPageSelected(position: Int)
    }

    interface ItemsProvider {

        val items: LiveData<List<MatchTab>>
    }
}
