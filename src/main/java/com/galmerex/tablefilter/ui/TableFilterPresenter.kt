/*
 * Sends filter tab selections from the TabLayout to the view model's Router. The listener is
 * attached in onLoad, and each selected tab's position is turned into a TableTab by index. This
 * only picks the right tab while tabs are laid out in enum order, as TableContentView adds them.
 */
package com.galmerex.tablefilter.ui

import com.google.android.material.tabs.TabLayout
import com.galmerex.ViewIds
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.tablefilter.model.TableTab
import com.galmerex.tablefilter.model.TableViewModel
import javax.inject.Inject

internal class TableFilterPresenter @Inject constructor(
    private val events: TableViewModel.Router
) : ContentPresenter, BindingView by ViewHolder() {

    private fun setupTabListener() {
        containerView?.findViewById<TabLayout>(ViewIds.filterTabLayout)?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs without a tag are ignored; for example, selecting a tagged tab at position
                // 1 sends TableTab.values()[1].
                if (tab?.tag != null) {
                    events.select(TableTab.values()[tab.position])
                }
            }

            // Reselecting the current tab sends nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

        })
    }

    override fun onLoad() {
        setupTabListener()
    }
}
