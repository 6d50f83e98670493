/*
 * Groups the add-card screen's three presenters into one PresenterGroup so they are handled as a
 * unit; the list keeps the decorator, reactor and router in injection order.
 */
package com.galmerex.feature.paymentOperation.addCreditCard.fragment.content.viewController

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

/**
 * Creates container for view controllers.
 */
class AddCreditCardCompositeViewController @Inject constructor(
    decorator: AddCreditCardViewController,
    reactor: AddCreditCardReactor,
    router: AddCreditCardRouter
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(
        decorator,
        reactor,
        router
    )
}
