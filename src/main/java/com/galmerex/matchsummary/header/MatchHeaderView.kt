package com.galmerex.matchsummary.header

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.ViewIds
import com.galmerex.data.model.ImageUrl
import com.galmerex.list.ListViewBinder
import com.galmerex.matchsummary.eventbase.MatchEventViewModel
import com.galmerex.match.events.list.MatchEventsAdapter
import com.galmerex.match.details.viewmodel.MatchDetailsViewModel
import com.galmerex.helpers.showImage
import javax.inject.Inject

/**
 * Binds the match events list, but only once both team ids are known, and shows the two team
 * logos.
 */
class MatchHeaderView @Inject
constructor(lifecycleOwner: LifecycleOwner,
            private val context: Context,
            private val accessor: MatchDetailsViewModel.Accessor,
            private val adapter: MatchEventsAdapter) : ListViewBinder<MatchEventViewModel>(lifecycleOwner, accessor, adapter) {

    private val viewLifecycleOwner = lifecycleOwner

    // Lazy because the view may not exist yet when this object is built; a null entry stays in the
    // list if the divider is not found.
    private val gradientDividers: List<View?> by lazy {
        listOf(view?.findViewById<View?>(ViewIds.gradientDivider))
    }

    override val extraViews: List<View> get() = gradientDividers.filterNotNull()

    // Left empty so the list is not bound on start; refresh calls super.onStart once both team ids
    // are known.
    override fun onStart() {}

    private val scoresObserver = Observer<Pair<String?, String?>> { pair ->
        val homeId = pair?.first
        val awayId = pair?.second
        // The list is set up only once, after both ids are known
        if (recyclerView?.adapter == null && homeId != null && awayId != null) {
            adapter.homeTeamId = homeId
            adapter.awayTeamId = awayId
            // Runs after both ids are set on the adapter, so the rows are bound with the right
            // teams.
            super.onStart()
        }
    }

    private val homeLogoObserver = Observer<ImageUrl?> {
        view?.findViewById<ImageView?>(ViewIds.homeTeamLogoIV)?.showImage(it)
    }

    private val awayLogoObserver = Observer<ImageUrl?> {
        view?.findViewById<ImageView?>(ViewIds.awayTeamLogoIV)?.showImage(it)
    }

    override fun refresh() {
        super.refresh()
        // The same observer instances are added on each refresh and removed in clear, so they
        // never pile up.
        accessor.scores().observe(viewLifecycleOwner, scoresObserver)
        accessor.homeLogo().observe(viewLifecycleOwner, homeLogoObserver)
        accessor.awayLogo().observe(viewLifecycleOwner, awayLogoObserver)
    }

    override fun clear() {
        super.clear()
        accessor.scores().removeObserver(scoresObserver)
        accessor.homeLogo().removeObserver(homeLogoObserver)
        accessor.awayLogo().removeObserver(awayLogoObserver)
    }

    override fun bindRecyclerView(recyclerView: RecyclerView?) {
        // Called with a nullable view; when it is null no layout manager is set.
        recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
}
