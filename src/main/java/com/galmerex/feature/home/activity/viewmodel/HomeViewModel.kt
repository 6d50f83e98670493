/*
 * Declares the home screen's ViewModel contract: a readable current tab and notification icon, a
 * way to select a tab, navigation events, and the initial tab that seeds that state.
 */
package com.galmerex.feature.home.activity.viewmodel

import androidx.lifecycle.LiveData
import com.galmerex.common.navigation.events.PageEvents
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.ui.view.model.BottomTab

abstract class HomeViewModel : ScreenViewModel() {

    abstract val accessor: PageAccessor

    abstract val selector: PageSelector

    abstract val events: NavigationEvents

    abstract fun setInitialPage(page: BottomTab)

    interface PageAccessor {
        val page: LiveData<BottomTab>
        val icon: LiveData<Int?>
    }

    interface PageSelector {
        fun select(page: BottomTab)
    }

    interface NavigationEvents : PageEvents
}
