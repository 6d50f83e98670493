/*
 * Forwards filter-tab selections to the matches view model. When the presenter loads, it finds the
 * tab layout under its bound root view and registers a listener that maps the selected tab's
 * position to the MatchFilter at the same index in MatchFilter.values(). The tab order must
 * therefore follow the enum order, which MatchesListView.setupFilterTabs keeps by adding tabs in
 * values() order.
 */
package com.galmerex.matches.filter2

import android.view.View
import androidx.annotation.IdRes
import com.google.android.material.tabs.TabLayout
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.matches.MatchFilter
import com.galmerex.matches.MatchesViewModel
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import javax.inject.Inject

internal class FilterTabController @Inject
constructor(private val events: MatchesViewModel.FilterListener) : ContentPresenter, BindingView by ViewHolder() {

    // Created on the first lookup and holds views keyed by their id.
    private var viewCache: HashMap<Int, View?>? = null

    override fun onLoad() {
        (findChildView(ViewIds.filterTabLayout) as TabLayout?)?.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // The position is used directly as an index, so a tab at position 1 sends
                        // the second MatchFilter constant.
                        events.onFilterChanged(MatchFilter.values()[it.position])
                    }
                }

                // Reselecting the current tab sends nothing; only a change of selection notifies
                // the listener.
                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            })
        }
    }

    // Looks up child views of the root view once and caches them by id.
    fun findChildView(@IdRes id: Int): View? {
        if (viewCache == null) viewCache = HashMap()

        var cachedView = viewCache!![id]

        if (cachedView == null) {
            // With no bound root, null is returned without touching the cache, so a later call
            // made after binding still performs the lookup.
            val root = view ?: return null

            cachedView = root.findViewById(id)

            // A null result is stored as well, but the null check above means an id that is not
            // found is looked up again on every call.
            viewCache!![id] = cachedView
        }

        return cachedView
    }
}
