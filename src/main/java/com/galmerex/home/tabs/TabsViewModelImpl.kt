/*
 * Tracks tab changes: each new page selection logs a screen view event from the previous page
 * title to the new one, then stores the position.
 */
package com.galmerex.home.tabs

import androidx.lifecycle.MutableLiveData
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.analytics.event.ScreenViewEvent

/**
 * TabsViewModelImpl - Implementation for TabsViewModel
 */

class TabsViewModelImpl(private val analyticsController: AnalyticsTracker) : TabsViewModel() {

    override val pageListener : AnalyticsPageListener = AnalyticsPageListener()

    override val selectedPage: MutableLiveData<Int> = MutableLiveData()

    inner class AnalyticsPageListener : TabsPageListener {
        override fun onPageSelected(position: Int) {
            // Reselecting the current page, for example 2 when 2 is stored, logs nothing; a null
            // stored value always proceeds.
            selectedPage.value?.let {
                if (it == position)
                    return
            }

            // A missing title on either side becomes "Undefined location".
            val previousScreen = ModeMapper.map(selectedPage.value)?.title ?: "Undefined location"
            val newScreen = ModeMapper.map(position)?.title ?: "Undefined location"
            analyticsController.track(ScreenViewEvent(previousScreen, newScreen))
            selectedPage.postValue(position)
        }
    }
}
