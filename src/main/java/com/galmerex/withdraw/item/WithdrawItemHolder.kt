/*
 * Binds one WithdrawItem to a recycled row. It hands the item's accessor, reactor and router to
 * the three presenters, then attaches the container view so they subscribe and install handlers.
 * presenters returns the same fixed list of three for the lifetime of the holder.
 */
package com.galmerex.withdraw.item

import android.view.View
import app.ui.adapter.BaseViewHolder
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract

class WithdrawItemHolder(
    private val containerView: View,
    private val decorator: WithdrawAmountDecorator,
    private val reactor: WithdrawReactor,
    private val router: WithdrawRouter
): BaseViewHolder<WithdrawItem>(containerView), ViewContract<WithdrawItem> {

    private val decorators: List<ViewHolderContract> = listOf(decorator, reactor, router)

    override val presenters: List<ViewHolderContract> get() = decorators

    /**
     * Listeners are assigned before attachView so that anything subscribed during attach targets
     * this item rather than the previous one.
     */
    override fun bind(item: WithdrawItem) {
        super.bind(item)
        decorator.accessor = item.accessor
        reactor.listener = item.reactor
        router.listener = item.router
        attachView(containerView)
    }

    /**
     * Both supertypes declare clear, so Kotlin requires each one to be named; the BaseViewHolder
     * one runs first.
     */
    override fun clear() {
        super<BaseViewHolder>.clear()
        super<ViewContract>.clear()
    }

    override fun attachView(view: View) = super<ViewContract>.attachView(view)
}
