package com.galmerex.feature.matchDetails.activity.tabs2

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.matchDetails.activity.tabs.PageSelectionListener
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

    override fun onLoad() {
        // The selected tab's value from f() is passed to PageSelectionListener; the other two
        // callbacks do nothing.
        getView()?.findViewById<TabLayout>(com.galmerex.ViewIds.tabLayout)?.c(object : TabLayout.d {
            override fun b(tab: TabLayout.g_2?) {
                tab?.let {
                    events.onPageSelected(it.f())
                }
            }

            override fun a(tab: TabLayout.g_2?) {
                // nop
            }

            override fun c(tab: TabLayout.g_2?) {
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
