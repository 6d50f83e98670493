/*
 * Binds the match lineup screen: a two-column RecyclerView of lineup items, plus the team header
 * and football pitch. On each refresh it subscribes to the view-state accessor's home, away and
 * event streams. Each callback looks its target view up again, so updates that arrive while no
 * view is attached are dropped. Formation strings go to the header text with dashes and to the
 * pitch unchanged.
 */
package com.galmerex.di.playerevents.viewmodel.lifecycle

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.list.ListViewBinder
import com.galmerex.data.model.ImageUrl
import com.galmerex.data.model.football.matchDetails.lineups.Player
import com.galmerex.data.model.football.matchDetails.matchEvents.MatchEvent
import com.galmerex.di.playerevents.datasource.MatchLineupBase
import com.galmerex.match.events.list2.MatchLineupAdapter
import com.galmerex.di.playerevents.viewmodel.MatchDetailsViewModel.MatchDetailsViewState as MatchLineupViewAccessor
import com.galmerex.helpers.showImage
import com.galmerex.ui.view.match.pitch.view.FootballPitch
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import javax.inject.Inject

class LineupPitchView @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val lineupAccessor: MatchLineupViewAccessor,
        private val context: Context,
        private val adapter: MatchLineupAdapter)
    : ListViewBinder<MatchLineupBase>(lifecycleOwner, lineupAccessor, adapter) {

    /**
     * The base refresh runs first. The observers registered next are tied to lifecycleOwner, so
     * LiveData stops calling them once that owner is destroyed.
     */
    override fun refresh() {
        super.refresh()
        observeHomeTeam()
        observeAwayTeam()
        observeMatchEvents()
    }

    override fun bindRecyclerView(recyclerView: RecyclerView?) {
        recyclerView?.apply {
            // Inside apply, a bare context or adapter would resolve to the RecyclerView's own
            // properties, so the outer class is named explicitly.
            val gridLayoutManager = GridLayoutManager(this@LineupPitchView.context, 2)
            // Each row has 2 columns, and the adapter decides the span for each position: for
            // example, 2 for a full-width item, or 1 for one of two items side by side.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return this@LineupPitchView.adapter.spanSize(position)
                }
            }
            layoutManager = gridLayoutManager
        }

        // Dividers are drawn between the items of a vertical list. If the dark drawable cannot be
        // resolved, the decoration keeps its default divider.
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(context, R.drawable.horizontal_divider_dark)?.let { divider.setDrawable(it) }
        recyclerView?.addItemDecoration(divider)
    }

    private fun observeAwayTeam() {
        lineupAccessor.awayLogo.observe(lifecycleOwner, Observer<ImageUrl?> { logoUrl ->
            view?.findViewById<ImageView>(ViewIds.awayTeamLogoIV)?.showImage(logoUrl)
        })

        lineupAccessor.awayTeamName.observe(lifecycleOwner, Observer<String?> { teamName ->
            view?.findViewById<TextView>(ViewIds.awayTeamName)?.text = teamName
        })

        // The header shows the formation after formatFormation, while the pitch receives the
        // unformatted string.
        lineupAccessor.awayFormation.observe(lifecycleOwner, Observer<String> { formation ->
            view?.findViewById<TextView>(ViewIds.awayTeamFormation)?.text = formation?.formatFormation()

            view?.findViewById<FootballPitch>(ViewIds.pitchFP)?.awayFormation = formation
        })

        // A null lineup is passed straight to the pitch, not skipped.
        lineupAccessor.awayLineup.observe(lifecycleOwner, Observer<List<Player>?> { lineup ->
            view?.findViewById<FootballPitch>(ViewIds.pitchFP)?.awayPlayers = lineup
        })
    }

    private fun observeHomeTeam() {
        lineupAccessor.homeLogo.observe(lifecycleOwner, Observer<ImageUrl?> { logoUrl ->
            view?.findViewById<ImageView>(ViewIds.homeTeamLogoIV)?.showImage(logoUrl)
        })

        lineupAccessor.homeTeamName.observe(lifecycleOwner, Observer<String?> { teamName ->
            view?.findViewById<TextView>(ViewIds.homeTeamName)?.text = teamName
        })

        lineupAccessor.homeFormation.observe(lifecycleOwner, Observer<String> { formation ->
            view?.findViewById<TextView>(ViewIds.homeTeamFormation)?.text = formation?.formatFormation()

            view?.findViewById<FootballPitch>(ViewIds.pitchFP)?.homeFormation = formation
        })

        lineupAccessor.homeLineup.observe(lifecycleOwner, Observer<List<Player>?> { lineup ->
            view?.findViewById<FootballPitch>(ViewIds.pitchFP)?.homePlayers = lineup
        })
    }

    private fun observeMatchEvents() {
        // Events go only to the pitch; no header text shows them.
        lineupAccessor.matchEvents.observe(lifecycleOwner, Observer<List<MatchEvent>> { events ->
            view?.findViewById<FootballPitch>(ViewIds.pitchFP)?.matchEvents = events
        })
    }
}
