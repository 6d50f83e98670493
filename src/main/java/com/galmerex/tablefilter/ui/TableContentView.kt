/*
 * Binds the team table list and its filter tabs to the view model's Presenter. refresh registers
 * observers for the season notification and the selected tab, and keeps the refresh data active;
 * clear removes those same registrations. onStart builds one tab per TableTab and selects the
 * injected tab, if any. Views come from containerView, so the lazy view lists and observers work
 * only once that view is set.
 */
package com.galmerex.tablefilter.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.galmerex.football.table.team.TeamViewModel
import com.galmerex.list.ListViewBinder
import com.galmerex.tablefilter.model.TableTab
import com.galmerex.tablefilter.model.TableView
import com.galmerex.tablefilter.model.TableViewModel
import com.galmerex.ui.view.TopNotificationView
import com.galmerex.ui.view.WrappedViewStub
import com.galmerex.ui.view.model.TopNotificationStyle
import javax.inject.Inject

internal class TableContentView @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: TableViewModel.Presenter,
    private val tableAdapter: TableView,
    bindableAdapter: BindableAdapter<TeamViewModel, BindableAdapter.BindableItem>,
    private val context: Context,
    private val selectedFilter: TableTab?
) : ListViewBinder<TeamViewModel>(
    lifecycleOwner,
    accessor,
    bindableAdapter
) {

    override val emptyViews: List<View> = emptyList()
    /**
     * Lazy so the lookup waits until containerView exists; the license footer stub and progress
     * bar form the loading state.
     */
    override val loadingViews: List<View> by lazy {
        listOf(
            containerView!!.findViewById<WrappedViewStub>(ViewIds.licenseFooterStub),
            containerView!!.findViewById<ProgressBar>(ViewIds.listLoaderPB)
        )
    }
    /**
     * The headlines bar and the list are grouped as extra views.
     */
    override val extraViews: List<View> by lazy {
        listOf(
            containerView!!.findViewById<ConstraintLayout>(ViewIds.headlinesLL),
            containerView!!.findViewById<RecyclerView>(ViewIds.listRV)
        )
    }
    override val defaultViews: List<View> = emptyList()

    /**
     * Shows or hides the season notification from the boolean, passing View.GONE as the hidden
     * state.
     */
    private val seasonStateObserver: Observer<Boolean> = Observer {
        containerView!!.findViewById<TopNotificationView>(ViewIds.seasonStateNotificationView)
            .setVisibility(it, View.GONE)
    }

    /**
     * A null pair is ignored, so the view keeps its last style and text.
     */
    private val notificationObserver: Observer<Pair<TopNotificationStyle, String>?> = Observer {
        if (it != null) {
            containerView!!.findViewById<TopNotificationView>(ViewIds.seasonStateNotificationView).type = it.first
            containerView!!.findViewById<TopNotificationView>(ViewIds.seasonStateNotificationView).text = it.second
        }
    }

    /**
     * Forwards the tab to the fragment-scoped TableView shared with the list adapter; null is
     * passed through unchanged.
     */
    private val filterObserver: Observer<TableTab?> = Observer { tableAdapter.setSelectedType(it) }

    /**
     * Ignores the view argument and sets a vertical, non-reversed layout manager on listRV looked
     * up from containerView.
     */
    override fun bindRecyclerView(view: RecyclerView?) {
        containerView!!.findViewById<RecyclerView>(ViewIds.listRV)
            .layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Undoes refresh; refresh has no stored observer, so every observer registered for
     * lifecycleOwner on it is removed.
     */
    override fun clear() {
        super.clear()
        accessor.seasonState.removeObserver(seasonStateObserver)
        accessor.seasonPair.removeObserver(notificationObserver)
        accessor.refresh.removeObservers(lifecycleOwner)
        accessor.selectedType.removeObserver(filterObserver)
    }

    /**
     * Calling this again without clear re-adds the same observers with the same owner, which
     * LiveData accepts without duplicating them.
     */
    override fun refresh() {
        val owner = lifecycleOwner
        super.refresh()
        accessor.seasonState.observe(owner, seasonStateObserver)
        accessor.seasonPair.observe(owner, notificationObserver)
        accessor.refresh.keepActive(owner)
        accessor.selectedType.observe(owner, filterObserver)
    }

    override fun onStart() {
        super.onStart()
        bindFilterTabs()
    }

    private fun bindFilterTabs() {
        // Counts the enum entries so the custom view goes to the tab at the current entry's index.
        var tabPosition = 0
        TableTab.values().forEach { tabType ->
            val inflater = LayoutInflater.from(context)
            val tabView = inflater.inflate(
                R.layout.tab_item_layout,
                containerView?.findViewById<TabLayout>(ViewIds.filterTabLayout),
                false)

            // The label is set on the custom view as well as passed to addTab.
            tabView.findViewById<TextView>(ViewIds.tableFilterTV)?.setText(tabType.labelRes)
            containerView?.findViewById<TabLayout>(ViewIds.filterTabLayout)?.addTab(tabType.labelRes, tabType.name)
            containerView?.findViewById<TabLayout>(ViewIds.filterTabLayout)?.getTabAt(tabPosition)?.customView = tabView
            tabPosition++
        }

        // With no injected tab nothing is preselected.
        selectedFilter?.let { selectedTab ->
            containerView?.findViewById<TabLayout>(ViewIds.filterTabLayout)?.run {
                // Selecting by ordinal relies on tabs being added in TableTab.values() order; if
                // TableFilterPresenter's listener is already attached, this selection is also sent
                // to the Router.
                getTabAt(selectedTab.ordinal)?.select()
            }
        }
    }

}
