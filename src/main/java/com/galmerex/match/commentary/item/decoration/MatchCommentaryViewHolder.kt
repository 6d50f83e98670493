/*
 * Connects a recycled row to MatchCommentaryItemDecorator, the holder's only presenter: binding
 * gives it the row's state, then attaches the row view.
 */
package com.galmerex.match.commentary.item.decoration

import app.ui.adapter.BaseViewHolder
import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.matchCommentary.items.BaseCommentaryItem
class MatchCommentaryViewHolder(private val containerView: View, private val decorator: MatchCommentaryItemDecorator):
    BaseViewHolder<BaseCommentaryItem>(containerView),
    ViewContract<BaseCommentaryItem> {

    override fun bind(item: BaseCommentaryItem) {
        super<BaseViewHolder>.bind(item)
        decorator.setItem(item.state)
        attachView(containerView)
    }

    override fun clear() {
        // Both supertypes supply clear, so each is called explicitly.
        super<BaseViewHolder>.clear()
        super<ViewContract>.clear()
    }

    override val presenters: List<ViewHolderContract> = listOf(decorator)

}
