/*
 * Binds the matches list screen on top of ListViewBinder. On start it wires the today-scroll
 * buttons to the match adapter and builds one custom tab per MatchFilter. refresh registers three
 * observers on the screen's LiveData and keeps refreshState active: refreshing hides the today
 * buttons, upcomingOnly drives the filter tabs' visibility, and filterState sets the empty-list
 * message. clear removes those registrations, so the two calls are meant to pair. Child views come
 * from an id-keyed cache, which setView empties when a new root is bound.
 */
package com.galmerex.matches.filter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BindableAdapter
import app.ui.binding.keepActive
import com.google.android.material.tabs.TabLayout
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.extensions.addTab
import com.galmerex.extensions.setVisibility
import com.galmerex.list.ListViewBinder
import com.galmerex.match.detail.di.MatchHeaderViewModel
import com.galmerex.matches.MatchFilter
import com.galmerex.matches.MatchListAdapter
import com.galmerex.matches.MatchesViewModel
import com.galmerex.matches.PriceDirection
import com.galmerex.ui.view.TodayMatchesButton
import com.galmerex.ui.view.WrappedViewStub
import javax.inject.Inject

internal class MatchesListView @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: MatchesViewModel.MatchesScreen,
    bindableAdapter: BindableAdapter<MatchHeaderViewModel, BindableAdapter.BindableItem>,
    private val matchesAdapter: MatchListAdapter,
    private val context: Context
) : ListViewBinder<MatchHeaderViewModel>(lifecycleOwner, accessor, bindableAdapter) {

    /**
     * The lazy delegate resolves this on first access and keeps the result; listOfNotNull leaves
     * the list empty if the stub is not found then.
     */
    override val defaultViews: List<View> by lazy { listOfNotNull(findChildView(ViewIds.licenseFooterStub) as WrappedViewStub?) }
    /**
     * The list can hold nulls if either view is missing when it is first read.
     */
    override val emptyViews by lazy { listOf(findChildView(ViewIds.emptyIconIV), findChildView(ViewIds.emptyListTV)) }
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * The emitted value is ignored, so both true and false hide both buttons.
     */
    private val todayButtonsObserver = Observer<Boolean> { hideTodayButtons() }

    private val filterVisibilityObserver = Observer<Boolean> { hasAccess ->
        (findChildView(ViewIds.filterTabLayout) as TabLayout).setVisibility(
            hasAccess,
            View.GONE,
            View.GONE
        )
    }

    /**
     * A null filter leaves the text unchanged; otherwise the message comes from the filter's
     * emptyMessageRes.
     */
    private val emptyMessageObserver = Observer<MatchFilter> { matchFilter ->
        matchFilter?.let {
            findChildView(ViewIds.emptyListTV)?.let { emptyView ->
                (emptyView as TextView).text = context.getString(it.emptyMessageRes)
            }
        }
    }

    /**
     * Runs both on refresh emissions and when the adapter reports that today's row is attached
     * again.
     */
    private fun hideTodayButtons() {
        (findChildView(ViewIds.upToTodayMTB) as TodayMatchesButton).visibility = View.GONE
        (findChildView(ViewIds.downToTodayMTB) as TodayMatchesButton).visibility = View.GONE
    }

    private fun bindListeners() {
        matchesAdapter.apply {
            // The adapter passes a PriceDirection when today's row leaves the screen, and
            // showScrollButton uses it to pick which button to show.
            setOnTodayDetachedListener(::showScrollButton)
            setOnTodayAttachedListener(::hideTodayButtons)
        }

        (findChildView(ViewIds.upToTodayMTB) as TodayMatchesButton).setOnClickListener {
            // Both buttons trigger the same scroll; the direction only decides which of them is
            // visible.
            matchesAdapter.smoothScrollToToday()
        }

        (findChildView(ViewIds.downToTodayMTB) as TodayMatchesButton).setOnClickListener {
            matchesAdapter.smoothScrollToToday()
        }
    }

    /**
     * For each filter in declaration order, this inflates a custom tab view, titles it, adds a tab
     * tagged with the enum name, and then sets the custom view on the tab at the running index.
     * For example, the third constant ends up at index 2, which is the index FilterTabController
     * maps back.
     */
    private fun setupFilterTabs() {
        var filterTabIndex = 0
        MatchFilter.values().forEach { matchFilter ->
            val tabView = LayoutInflater.from(context).inflate(
                R.layout.tab_item_layout,
                findChildView(ViewIds.filterTabLayout) as TabLayout?,
                false
            )
            // The view is inflated against the tab layout for its layout params but not attached,
            // because the tab itself is given the view as its customView below.
            tabView.findViewById<TextView>(ViewIds.tableFilterTV)?.setText(matchFilter.titleRes)
            (findChildView(ViewIds.filterTabLayout) as TabLayout?)?.addTab(
                titleRes = matchFilter.titleRes,
                tabTag = matchFilter.name
            )
            (findChildView(ViewIds.filterTabLayout) as TabLayout?)?.getTabAt(filterTabIndex)?.customView = tabView
            filterTabIndex++
        }
    }

    private fun showScrollButton(direction: PriceDirection) {
        // Any direction other than UP shows the down button.
        if (direction == PriceDirection.UP) {
            (findChildView(ViewIds.upToTodayMTB) as TodayMatchesButton).visibility = View.VISIBLE
        } else {
            (findChildView(ViewIds.downToTodayMTB) as TodayMatchesButton).visibility = View.VISIBLE
        }
    }

    override fun clear() {
        super.clear()
        // The observer fields are removed by instance; refreshState has no observer field here, so
        // everything observing it for lifecycleOwner is removed instead.
        accessor.isRefreshing.removeObserver(todayButtonsObserver)
        with (accessor) {
            refreshState.removeObservers(lifecycleOwner)
            upcomingOnly.removeObserver(filterVisibilityObserver)
            filterState.removeObserver(emptyMessageObserver)
        }
    }

    override fun refresh() {
        super.refresh()
        // The same observer instances are registered again after each clear, and LiveData ignores
        // a repeat registration with the same owner.
        accessor.isRefreshing.observe(lifecycleOwner, todayButtonsObserver)
        accessor.refreshState.keepActive(lifecycleOwner)
        accessor.upcomingOnly.observe(lifecycleOwner, filterVisibilityObserver)
        accessor.filterState.observe(lifecycleOwner, emptyMessageObserver)
    }

    override fun onStart() {
        super.onStart()
        // Both steps look up children of the bound root, so they find nothing before a view has
        // been set.
        bindListeners()
        setupFilterTabs()
    }

    override fun setView(view: View) {
        super.setView(view)
        // Views cached from an earlier root are dropped, so a new root gets its own filter tabs.
        viewCache = null
    }

    override fun bindRecyclerView(view: RecyclerView?) {
        // The list is vertical and not reversed, so the first item sits at the top.
        view?.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
    }

    // Looks up child views of the root view once and caches them by id.
    fun findChildView(@IdRes id: Int): View? {
        if (viewCache == null) viewCache = HashMap()

        var cachedView = viewCache!![id]

        if (cachedView == null) {
            val root = view ?: return null

            cachedView = root.findViewById(id)

            viewCache!![id] = cachedView
        }

        return cachedView
    }
}
