/*
 * Recycler holder that, on each bind, hands the event's state to its EventViewDelegate and
 * attaches the container view. The delegate is the only entry in `presenters`.
 */
package com.galmerex.matchdetails.events.view

import app.ui.adapter.BaseViewHolder
import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.matchsummary.eventbase.MatchEventViewModel

class EventViewHolder(containerView: View, decorator: EventViewDelegate)
    : BaseViewHolder<MatchEventViewModel>(containerView),
        ViewContract<MatchEventViewModel> {
    private val containerView = containerView
    override val presenters = listOf<ViewHolderContract>(decorator)
    private val decorator = decorator

    /**
     * `setItem` comes first, so the delegate already holds the new state when the view is
     * attached.
     */
    override fun bind(item: MatchEventViewModel) {
        super.bind(item)
        decorator.setItem(item.state)
        attachView(containerView)
    }

    /**
     * Both supertypes define `clear`, so each one is called explicitly, BaseViewHolder first.
     */
    override fun clear() {
        super<BaseViewHolder>.clear()
        super<ViewContract>.clear()
    }
}
