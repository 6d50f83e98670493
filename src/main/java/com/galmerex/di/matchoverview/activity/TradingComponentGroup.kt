/*
 * Groups the buttons view, the click presenter and the order router into one presenter group. It
 * exposes them as a fixed list in that order.
 */
package com.galmerex.di.matchoverview.activity

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class TradingComponentGroup @Inject constructor(
        decorator: TradingButtonsView,
        reactor: TradingButtonsPresenter,
        router: NewOrderRouter
) : PresenterGroup {
    private val components: List<ViewHolderContract> = listOf(decorator, reactor, router)

    override val presenters: List<ViewHolderContract> get() = components
}
