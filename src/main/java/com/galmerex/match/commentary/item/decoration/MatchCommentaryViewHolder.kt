package com.galmerex.match.commentary.item.decoration

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.matchCommentary.items.BaseCommentaryItem
import e.a.a.a.c

class MatchCommentaryViewHolder(private val containerView: View, private val decorator: MatchCommentaryItemDecorator):
    c.a<BaseCommentaryItem>(containerView),
    ViewContract<BaseCommentaryItem> {

    /**
     * The item state is handed over before attachView, so the decorator already holds it when it
     * starts binding to containerView.
     */
    override fun a(item: BaseCommentaryItem) {
        super<c.a>.a(item)
        decorator.setItem(item.state)
        attachView(containerView)
    }

    /**
     * Both parents' clear() are called, so the base holder's cleanup and the presenters' clear()
     * each run.
     */
    override fun clear() {
        super<c.a>.clear()
        super<ViewContract>.clear()
    }

    override val presenters: List<ViewHolderContract> = listOf(decorator)

}
