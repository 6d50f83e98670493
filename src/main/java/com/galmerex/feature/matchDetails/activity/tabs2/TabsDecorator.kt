/*
 * Sets up the match-details pager. Each refresh observes the ItemsProvider's MatchTab list and
 * loads it into a TabPagerAdapter tied to the ViewPager and TabLayout found in the stored view.
 * The first non-empty list installs the adapter; later lists replace its identifiers and notify
 * the pager.
 */
package com.galmerex.feature.matchDetails.activity.tabs2

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.matchDetails.activity.tabs.MatchDetailsViewModel.ItemsProvider
import javax.inject.Inject

class TabsDecorator @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val accessor: ItemsProvider,
        activity: AppCompatActivity
) : ScreenPresenter, BindingView {

    private val delegate = ViewHolder()

    private val pagerAdapter = TabPagerAdapter(activity.applicationContext, activity.supportFragmentManager)
    /**
     * lazy runs its lookup once and caches even a null result. So setView must run before either
     * view is first read, or the lookup stays null for the life of this object.
     */
    private val pagerLazy = lazy { getView()?.findViewById<ViewPager>(R.id.viewPager) }
    private val tabLayoutLazy = lazy { getView()?.findViewById<TabLayout>(R.id.tabLayout) }

    private val tabLayout: TabLayout?
        get() = tabLayoutLazy.value

    private val viewPagerView: ViewPager?
        get() = pagerLazy.value

    override fun clear() {
        super<ScreenPresenter>.clear()
    }

    override fun refresh() {
        super<ScreenPresenter>.refresh()
        observeTabs()
    }

    override fun onStart() {
        super<ScreenPresenter>.onStart()
    }

    override fun attachView(view: View) {
        super<ScreenPresenter>.attachView(view)
    }

    override fun setView(view: View) {
        delegate.setView(view)
    }

    override fun getView(): View? {
        return delegate.getView()
    }

    private fun observeTabs() {
        accessor.items.observe(lifecycleOwner, Observer { fragmentIds ->
            if (!fragmentIds.isNullOrEmpty()) {
                // While no adapter is set, including when the ViewPager is missing, each list goes
                // to setupPager. The adapter's tag check stops repeated lists from adding
                // duplicate pages.
                if (viewPagerView?.adapter == null) {
                    setupPager(fragmentIds)
                } else {
                    pagerAdapter.clearIdentifiers()
                    fragmentIds.forEach { tabId: MatchTab ->
                        pagerAdapter.addIdentifier(tabId)
                    }
                    pagerAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    private fun setupPager(tabs: List<MatchTab>) {
        tabs.forEach { tabId: MatchTab ->
            pagerAdapter.addIdentifier(tabId)
        }
        // Seven MatchTab subclasses have distinct tags, so there are at most seven pages. A limit
        // of 7 keeps every page instantiated, whichever page is current.
        viewPagerView?.offscreenPageLimit = 7
        viewPagerView?.adapter = pagerAdapter
        tabLayout?.setupWithViewPager(viewPagerView)
    }
}
