/*
 * Listens for tab selections on the screen's TabLayout and passes each selected tab's index to the
 * injected PageSelectionListener. The bound view is kept in a ViewHolder delegate and read back
 * through getView.
 */
package com.galmerex.feature.matchDetails.activity.tabs2

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.matchDetails.activity.tabs.MatchDetailsViewModel.PageSelectionListener
import javax.inject.Inject

class MatchTabsView @Inject constructor(
        private val events: PageSelectionListener
) : ContentPresenter, BindingView {

    private val delegate = ViewHolder()

    override fun clear() {
        super<ContentPresenter>.clear()
    }

    override fun attachView(view: View) {
        super<ContentPresenter>.attachView(view)
    }

    /**
     * Uses whatever view setView last stored. If there is no view, or no TabLayout under that id,
     * the safe-call chain registers nothing and selections are never reported. Each call adds one
     * more listener.
     */
    override fun onLoad() {
        // The selected tab's position is passed to PageSelectionListener; the other two
        // callbacks do nothing.
        getView()?.findViewById<TabLayout>(com.galmerex.ViewIds.tabLayout)?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is skipped and not reported.
                tab?.let {
                    events.onPageSelected(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // nop
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // nop
            }
        })
    }

    override fun setView(view: View) {
        delegate.setView(view)
    }

    override fun getView(): View? {
        return delegate.getView()
    }
}
