/*
 * Groups the order confirmation view, the actions view and the dialog router into one presenter
 * group, which hands all three out together as a fixed list of view holder contracts.
 */
package com.galmerex.order.confirm.view

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class OrderDialogComponent @Inject constructor(
    decorator: OrderConfirmView,
    reactor: OrderActionsView,
    router: OrderDialogRouter
) : PresenterGroup {

    private val components = listOf<ViewHolderContract>(
        decorator,
        reactor,
        router
    )

    override val presenters get() = components
}
