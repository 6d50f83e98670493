/*
 * Builds the tabs screen when started: an adapter gets one page per tab, the pager and tab layout
 * are wired together, the initial page is selected, and in Competition mode each tab gets a custom
 * title view. Both widgets are looked up lazily from the bound view.
 */
package com.galmerex.home.tabs.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.home.tabs.NetBalanceMode
import com.galmerex.ui.adapter.TabsPagerAdapter
import javax.inject.Inject

/**
 * Sets up the view pager and the tab layout of the tabs screen
 */

class TabsView @Inject constructor(private val context : Context,
                                   private val fragmentManager: FragmentManager,
                                   private val tabs: List<Tab>,
                                   private val myTeamsTabsType: NetBalanceMode,
                                   private val initialPosition: Int) : ScreenPresenter, BindingView {

    private val viewHolder  = ViewHolder()

    override fun getView(): View? = viewHolder.getView()

    // Lazily loaded views
    private val viewPager: ViewPager? by lazy {
        // Resolved on first access, so setView must come first; a null result stays cached.
        getView()?.findViewById<ViewPager>(R.id.viewPager)
    }

    private val tabLayout: TabLayout? by lazy {
        getView()?.findViewById<TabLayout>(R.id.tabLayout)
    }

    // Data objects
    /**
     * @property fragment stands for fragment to be shown within tabs
     * @property titleRes refers to a text shown in tab at top layout
     */
    data class Tab(val fragment: Fragment, @StringRes val titleRes: Int)

    override fun setView(view: View) = viewHolder.setView(view)

    override fun onStart() {
        super.onStart()
        setupPager()
    }

    private fun addTabViews() {
        if(myTeamsTabsType != NetBalanceMode.Competition)
            return

        for(i in tabs.indices) {
            val inflater = LayoutInflater.from(context)
            // Inflated against tabLayout for its layout params without attaching; the tab takes it
            // as its custom view.
            val tabView = inflater.inflate(R.layout.tab_item_layout, tabLayout, false)
            tabView.findViewById<TextView>(ViewIds.tableFilterTV)?.setText(tabs[i].titleRes)
            tabLayout?.getTabAt(i)?.setCustomView(tabView)
        }
    }

    private fun setupPager() {
        val pagerAdapter = TabsPagerAdapter(context.applicationContext, fragmentManager)
        tabs.forEach {
            pagerAdapter.addPage(it.fragment, it.titleRes)
        }

        // A limit equal to the tab count keeps every page alive, for example 3 tabs keep all 3
        // fragments created.
        viewPager?.offscreenPageLimit = tabs.size
        viewPager?.adapter = pagerAdapter
        // The adapter is set first so the tab layout can build its tabs from the adapter's pages
        // and titles.
        tabLayout?.setupWithViewPager(viewPager)
        viewPager?.currentItem = initialPosition

        // Must follow setupWithViewPager, since the tabs it customises exist only after that call.
        addTabViews()
    }
}
