/*
 * Adapts the event card to a list row: bind hands the row model's state to its EventCardView and
 * then calls attachView with the row view, and presenters exposes that card as its only presenter.
 */
package com.galmerex.match.event.card.ui

import app.ui.adapter.BaseViewHolder
import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.matchsummary.eventbase.MatchEventViewModel
class EventCardViewHolder(
    private val containerView: View,
    private val decorator: EventCardView
) : BaseViewHolder<MatchEventViewModel>(containerView), ViewContract<MatchEventViewModel> {

    override val presenters: List<ViewHolderContract> = listOf(decorator)

    override fun bind(item: MatchEventViewModel) {
        super.bind(item)
        decorator.setItem(item.state)
        attachView(containerView)
    }

    override fun clear() {
        // Both supertypes declare clear, so each one is called explicitly.
        super<BaseViewHolder>.clear()
        super<ViewContract>.clear()
    }
}
