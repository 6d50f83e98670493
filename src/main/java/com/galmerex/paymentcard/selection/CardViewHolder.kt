/*
 * Adapts one PaymentMethodsScreen item to a recycler row. It hands the item's viewModel, navigator
 * and actions to the decorator, reactor and router, then attaches the row view. The three are
 * exposed as presenters in that order.
 */
package com.galmerex.paymentcard.selection

import android.view.View
import app.ui.adapter.BaseViewHolder
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.depositmethod.repository.PaymentMethodsScreen

class CardViewHolder(
    private val containerView: View,
    private val decorator: CardDecorator,
    private val reactor: CardReactor,
    private val router: CardRouter
) : BaseViewHolder<PaymentMethodsScreen>(containerView), ViewContract<PaymentMethodsScreen> {

    private val components: List<ViewHolderContract> = listOf(decorator, reactor, router)

    /* Lifecycle Methods */

    override fun bind(item: PaymentMethodsScreen) {
        super.bind(item)
        decorator.setCardViewModel(item.viewModel)
        reactor.listener = item.navigator
        router.viewModel = item.actions
        attachView(containerView)
    }

    override fun clear() {
        // Both supertypes supply clear, so each one is called explicitly and neither is skipped.
        super<BaseViewHolder>.clear()
        super<ViewContract>.clear()
    }

    override val presenters: List<ViewHolderContract> = components
    override fun attachView(view: View) = super.attachView(view)
}
