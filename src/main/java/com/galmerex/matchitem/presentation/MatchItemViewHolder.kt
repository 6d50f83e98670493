/*
 * Wires a match row to its three collaborators. bind splits one MatchDetailsViewModel into
 * overview data for the decorator, actions for the reactor and events for the router. It then
 * attaches the container view to them.
 */
package com.galmerex.matchitem.presentation

import app.ui.adapter.BaseViewHolder
import android.view.View
import com.galmerex.ViewIds
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.format.isSameDayAs
import com.galmerex.match.detail.di.MatchHeaderViewModel
import com.galmerex.match.detail.data.MatchDetailsViewModel
import com.galmerex.extensions.setVisibility
class MatchItemViewHolder(
    private val containerView: View,
    private val decorator: MatchItemDecorator,
    private val reactor: MatchItemReactor,
    private val router: MatchItemRouter
) : BaseViewHolder<MatchDetailsViewModel>(containerView), ViewContract<MatchDetailsViewModel> {

    /**
     * Lists the decorator, reactor and router in that order for ViewContract to drive.
     */
    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)

    override fun bind(item: MatchDetailsViewModel) {
        super.bind(item)
        decorator.matchItemData = item.overviewData
        reactor.data = item.actions
        router.data = item.events
        // Data is assigned first, so each presenter already holds its view model when the view is
        // attached.
        attachView(containerView)
    }

    override fun clear() {
        // Both supertypes declare clear, so each is called explicitly: BaseViewHolder's cleanup
        // runs before ViewContract's.
        super<BaseViewHolder>.clear()
        super<ViewContract>.clear()
    }

    fun updateDividerVisibility(item: MatchHeaderViewModel, nextItem: MatchHeaderViewModel) {
        // Compares this row with the next one by start day and league id before setting the
        // divider's visibility; the safe call skips rows without a divider.
        itemView.findViewById<View>(ViewIds.divider)
            ?.setVisibility(
                item.startDate.isSameDayAs(nextItem.startDate) && item.leagueId == nextItem.leagueId,
                View.GONE,
                View.GONE
            )
    }
}
