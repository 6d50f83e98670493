/*
 * Bundles the decorator, reactor and router for one order-details view into a PresenterGroup,
 * listed in that order.
 */
package com.galmerex.orderDetails.factory

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class OrderPresenter @Inject constructor(
        decorator: CancelOrderDecorator,
        reactor: CancelOrderReactor,
        router: OrderRouter
) : PresenterGroup {

    /**
     * This list order is the order in which the three are handed to PresenterGroup.
     */
    override val presenters: List<ViewHolderContract> = listOf(
            decorator,
            reactor,
            router
    )

    override fun clear() {
        super.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }
}
