package com.galmerex.home.tabs

import androidx.lifecycle.MutableLiveData
import com.galmerex.screen.viewmodel.ScreenViewModel

/**
 * A view model for tabs screen.
 */

abstract class TabsViewModel : ScreenViewModel() {

    abstract val pageListener : TabsPageListener

    /**
     * Holds the current page index; it stays null until a start position or selection is posted.
     */
    abstract val selectedPage: MutableLiveData<Int>

    /**
     * Receives page positions from the pager, zero-based among the fragment pages.
     */
    interface TabsPageListener {
        /**
         * Called when page selected
         * @param position - position selected among fragment pages
         */
        fun onPageSelected(position: Int)
    }
}
