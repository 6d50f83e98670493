/*
 * Turns match events into RecyclerView rows whose layout depends on whether an event's teamId
 * equals homeTeamId, equals awayTeamId, or neither. getItemViewType reduces that choice to a
 * MatchPlace ordinal, and onCreateViewHolder turns the ordinal back into a layout and holder, so
 * both team ids should be set before rows are bound.
 */
package com.galmerex.match.events.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.galmerex.R
import com.galmerex.extensions.inflate
import com.galmerex.data.model.football.matchDetails.MatchPlace
import com.galmerex.matchsummary.eventbase.MatchEventViewModel
import com.galmerex.match.event.card.ui.EventCardView
import com.galmerex.match.event.card.ui.EventCardViewHolder
import com.galmerex.matchdetails.events.view.EventViewDelegate
import com.galmerex.matchdetails.events.view.EventViewHolder
import app.ui.adapter.BaseViewHolder
import app.ui.adapter.BindableListAdapter as BaseRecyclerAdapter

class MatchEventsAdapter(private val context: Context) :
        BaseRecyclerAdapter<MatchEventViewModel, BaseViewHolder<MatchEventViewModel>>() {

    /**
     * Compared by equality in getItemViewType, so while this is null it matches events whose
     * teamId is also null.
     */
    var homeTeamId: String? = null
    var awayTeamId: String? = null

    private fun createItemView(hostPlace: MatchPlace, group: ViewGroup): View = when (hostPlace) {
        MatchPlace.NONE -> R.layout.match_new_event_period_line
        MatchPlace.HOME -> R.layout.match_new_event_home_item_line
        MatchPlace.AWAY -> R.layout.match_new_event_away_item_line
    }.let { layout -> group.inflate(layout, attachToRoot = false) }

    override fun getItemViewType(position: Int): Int {
        val teamId = items[position].matchEvent.teamId
        return when (teamId) {
            // Home is tested first, so an id equal to both team ids yields HOME; an id matching
            // neither yields NONE.
            homeTeamId -> MatchPlace.HOME
            awayTeamId -> MatchPlace.AWAY
            else -> MatchPlace.NONE
        }.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MatchEventViewModel> {
        // viewType only comes from getItemViewType's ordinal, so indexing values() restores the
        // same MatchPlace.
        val itemType = MatchPlace.values()[viewType]
        val view = createItemView(itemType, parent)
        return when (itemType) {
            // NONE rows get the period line layout with a card holder; HOME and AWAY share
            // EventViewHolder and differ only in layout.
            MatchPlace.NONE -> EventCardViewHolder(view, EventCardView(context, getLifecycleOwner()))
            else -> EventViewHolder(view, EventViewDelegate(context, getLifecycleOwner()))
        }
    }
}
