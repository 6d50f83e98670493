/*
 * Turns the lineup list into RecyclerView rows. Each item is classified by its runtime type into a
 * SubstitutionRowType, and that enum's ordinal serves as the view type. onCreateViewHolder maps
 * the ordinal back to the enum to inflate the matching layout and holder. spanSize reuses the same
 * classification so that header rows take two grid spans and every other row takes one. The
 * substitution, player and coach holders receive the inherited lifecycleOwner when they are
 * created.
 */
package com.galmerex.match.events.list2

import android.content.Context
import android.view.ViewGroup
import app.ui.adapter.BindableListAdapter as AppListAdapter
import app.ui.adapter.BaseViewHolder
import com.galmerex.R
import com.galmerex.di.playerevents.datasource.MatchLineupBase
import com.galmerex.di.playerevents.mapping.TeamLineupBase
import com.galmerex.match.lineup.team.coach.CoachNameDecorator
import com.galmerex.match.lineup.team.coach.CoachViewHolder
import com.galmerex.ui.match.placeholder.empty.PlaceholderItem as CoachPlaceholderItem
import com.galmerex.feature.match.lineup.list.items.empty.view.PlaceholderViewHolder as CoachPlaceholderViewHolder
import com.galmerex.ui.match.placeholder.loading.LoadingItem
import com.galmerex.feature.match.lineup.list.items.loading.view.LoadingViewHolder
import com.galmerex.di.playerevents.model.PlayerItem
import com.galmerex.ui.match.lineup.player.view.PlayerViewDecorator
import com.galmerex.ui.match.lineup.player.view.PlayerViewHolder
import com.galmerex.match.placeholder.PlaceholderBase
import com.galmerex.match.placeholder.view.PlaceholderViewHolder
import com.galmerex.match.events.substitution.text.SubstitutionBase
import com.galmerex.match.events.substitution.text.SubstitutionContent
import com.galmerex.match.substitution.view.SubstitutionView
import com.galmerex.match.substitution.view.SubstitutionViewHolder
import com.galmerex.ui.match.details.lineup.items.substitutionheader.view.SubstitutionHeaderViewHolder
import com.galmerex.extensions.inflate
import javax.inject.Inject

class MatchLineupAdapter @Inject constructor(context: Context) :
    AppListAdapter<MatchLineupBase, BaseViewHolder<MatchLineupBase>>() {
    /**
     * Branches are tried top to bottom and the first match wins, so an item that satisfies more
     * than one of these types gets the earlier row type. An item matching none fails at once with
     * IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val rowType = when (item) {
            is SubstitutionBase -> SubstitutionRowType.SubstitutionHeader
            is SubstitutionContent -> SubstitutionRowType.Substitution
            is PlaceholderBase -> SubstitutionRowType.PlayerHeader
            is PlayerItem -> SubstitutionRowType.Player
            is CoachPlaceholderItem -> SubstitutionRowType.CoachHeader
            is TeamLineupBase -> SubstitutionRowType.Coach
            is LoadingItem -> SubstitutionRowType.Empty
            else -> throw IllegalStateException("Cannot establish MatchLineupAdapter item type!")
        }
        // The ordinal is the view type, so it stays consistent only while onCreateViewHolder and
        // spanSize index the same enum through values().
        return rowType.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<MatchLineupBase> {
        // A viewType outside the enum's range fails on the array index. The when is exhaustive
        // over the enum, so adding a row type requires a new branch here.
        return when (SubstitutionRowType.values()[viewType]) {
            SubstitutionRowType.SubstitutionHeader -> createSubstitutionHeader(parent)
            SubstitutionRowType.Substitution -> createSubstitution(parent)
            SubstitutionRowType.PlayerHeader -> createPlayerHeader(parent)
            SubstitutionRowType.Player -> createPlayer(parent)
            SubstitutionRowType.CoachHeader -> createCoachHeader(parent)
            SubstitutionRowType.Coach -> createCoach(parent)
            SubstitutionRowType.Empty -> createEmpty(parent)
        }
    }

    /**
     * Finds the grid span for a position by classifying it again through getItemViewType. The
     * three header types return 2 and everything else returns 1, so in a two-span grid a header
     * fills a whole row while other rows sit side by side. An unknown item throws just as in
     * getItemViewType.
     */
    fun spanSize(position: Int): Int {
        val viewType = getItemViewType(position)
        val rowType = SubstitutionRowType.values()[viewType]
        return when (rowType) {
            SubstitutionRowType.SubstitutionHeader -> 2
            SubstitutionRowType.PlayerHeader -> 2
            SubstitutionRowType.CoachHeader -> 2
            else -> 1
        }
    }

    private fun createSubstitutionHeader(parent: ViewGroup) =
        SubstitutionHeaderViewHolder(parent.inflate(R.layout.substitutes_lineup_header_layout))

    /**
     * The substitution view is built with the same lifecycleOwner as the player and coach
     * decorators, and each holder gets its own instance.
     */
    private fun createSubstitution(parent: ViewGroup) =
        SubstitutionViewHolder(
            parent.inflate(R.layout.substitutes_lineup_item_layout),
            SubstitutionView(lifecycleOwner)
        )

    private fun createPlayerHeader(parent: ViewGroup) =
        PlaceholderViewHolder(parent.inflate(R.layout.match_lineup_header_layout))

    /**
     * Inflated with false so the grid layout attaches the view itself; the decorator gets the
     * adapter's lifecycle owner.
     */
    private fun createPlayer(parent: ViewGroup) =
        PlayerViewHolder(
            parent.inflate(R.layout.grid_lineup_item_layout, false),
            PlayerViewDecorator(lifecycleOwner)
        )

    private fun createCoachHeader(parent: ViewGroup) =
        CoachPlaceholderViewHolder(parent.inflate(R.layout.coach_lineup_header_layout))

    /**
     * Like the player row, this is inflated without attaching so the grid places it, and the name
     * decorator is tied to lifecycleOwner.
     */
    private fun createCoach(parent: ViewGroup) =
        CoachViewHolder(
            parent.inflate(R.layout.coach_grid_lineup_item_layout, false),
            CoachNameDecorator(lifecycleOwner)
        )

    private fun createEmpty(parent: ViewGroup) =
        LoadingViewHolder(parent.inflate(R.layout.empty_layout))
}
