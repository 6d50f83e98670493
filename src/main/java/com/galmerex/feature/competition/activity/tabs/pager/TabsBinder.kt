/*
 * Builds a ViewPager of fragments from the injected Tab list, links a TabLayout to it, and moves
 * the pager to the selection that the tabs view model publishes. onStart fills the adapter and
 * wires the views, and refresh observes the selection through the lifecycle owner. Both views are
 * looked up from the view stored by setView, so setView must run before either step.
 */
package com.galmerex.feature.competition.activity.tabs.pager

import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.competition.activity.tabs.TabsViewModel
import com.galmerex.ui.adapter.TabsPagerAdapter
import javax.inject.Inject

class TabsBinder @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: AppCompatActivity,
    private val accessor: TabsViewModel.SelectionAccessor,
    private val tabs: List<Tab>
) : ScreenPresenter, BindingView {

    override fun attachView(view: View) {
        super<ScreenPresenter>.attachView(view)
    }
    override fun clear() {
        super<ScreenPresenter>.clear()
    }

    //region BindingView
    private val holder: ViewHolder = ViewHolder()
    override fun getView(): View? = holder.view
    override fun setView(view: View) {holder.setView(view)}
    //endregion

    //region ScreenPresenter
    override fun onStart() {
        super<ScreenPresenter>.onStart()
        setupTabs()
    }
    override fun refresh() {
        super<ScreenPresenter>.refresh()
        // For each pair, the first value becomes the pager's current item, and a null first value
        // skips everything. When the second value is zero or more, both values also go to
        // TabSelector with the adapter. For example, (1, 0) shows page 1 and then calls
        // TabSelector with index 0, while (1, -1) only shows page 1.
        accessor.selection.observe(lifecycleOwner, Observer { pair ->
            val size = pair?.first
            val index = pair?.second
            if (size != null) {
                pager?.currentItem = size
                if (index != null && index >= 0) {
                    TabSelector.selectTab(pagerAdapter, size, index)
                }
            }
        })
    }
    //endregion

// ******************************************************************************************************************************************
// *** Tabs
// ******************************************************************************************************************************************
    private val pagerAdapter: TabsPagerAdapter = TabsPagerAdapter(activity.applicationContext, activity.supportFragmentManager)

    private fun setupTabs() {
        tabs.forEach { tab ->
            val fragment = tab.fragment
            val titleRes = tab.titleRes
            pagerAdapter.addPage(fragment, titleRes)
        }
        pager?.apply {
            // A limit equal to the tab count, such as 3 for three tabs, keeps every page alive
            // instead of destroying pages far from the current one.
            offscreenPageLimit = tabs.size
            adapter = pagerAdapter
        }
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps them in step
        // with the pager.
        tabLayout?.setupWithViewPager(pager)
    }

    data class Tab(
        val fragment: Fragment,
        @StringRes val titleRes: Int
    )

// ******************************************************************************************************************************************
// *** Views
// ******************************************************************************************************************************************
    private val pager : ViewPager? by lazy {view?.findViewById<ViewPager>(R.id.viewPager)}
    /**
     * Each lazy lookup runs once, so a null result from a lookup made before setView is kept for
     * good.
     */
    private val tabLayout : TabLayout? by lazy {view?.findViewById<TabLayout>(R.id.tabLayout)}
}
