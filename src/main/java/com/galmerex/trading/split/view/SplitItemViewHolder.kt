/*
 * Binds a split row by giving each part of the item to its own presenter. Values go to
 * SplitValuesBinder, click handling to SplitClickBinder and the details event to SplitNavigator.
 * All three presenters receive the item before attachView runs, and clear runs both parents' clear
 * methods.
 */
package com.galmerex.trading.split.view

import android.view.View
import app.ui.adapter.BaseViewHolder
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.trading.split.item.SplitItem

class SplitItemViewHolder(
    private val containerView: View,
    private val decorator: SplitValuesBinder,
    private val reactor: SplitClickBinder,
    private val router: SplitNavigator
) : BaseViewHolder<SplitItem>(containerView), ViewContract<SplitItem> {

    override fun bind(item: SplitItem) {
        super.bind(item)
        decorator.setValues(item.values)
        reactor.clickHandler = item.clickHandler
        router.setDetailsSource(item.details)
        attachView(containerView)
    }

    override fun clear() {
        // Both supertypes declare clear, so Kotlin requires naming each parent explicitly. Both
        // versions are run.
        super<BaseViewHolder>.clear()
        super<ViewContract>.clear()
    }

    override val presenters: List<ViewHolderContract> = listOf(
        decorator,
        reactor,
        router
    )
}
