/*
 * Recycler view holder that pushes each bound MatchesFilterViewModel's toggle into its
 * MatchesDecorator and then attaches the container view, with the decorator as its only presenter.
 */
package com.galmerex.matches.filter.binding

import app.ui.adapter.BaseViewHolder
import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.matches.filter.MatchesFilterViewModel
class MatchesViewHolder(private val containerView: View,
                        private val decorator: MatchesDecorator
) : BaseViewHolder<MatchesFilterViewModel>(containerView), ViewContract<MatchesFilterViewModel> {

    override val presenters: List<ViewHolderContract> = listOf(decorator)

    override fun bind(item: MatchesFilterViewModel) {
        super.bind(item)
        decorator.setToggleState(item.toggleState)
        attachView(containerView)
    }

    /**
     * Both supertypes supply clear, so each is called explicitly, BaseViewHolder's first.
     */
    override fun clear() {
        super<BaseViewHolder>.clear()
        super<ViewContract>.clear()
    }

    /**
     * Picks ViewContract's attachView, which bind reaches only after the decorator has its toggle.
     */
    override fun attachView(view: View) {
        super<ViewContract>.attachView(view)
    }

}
