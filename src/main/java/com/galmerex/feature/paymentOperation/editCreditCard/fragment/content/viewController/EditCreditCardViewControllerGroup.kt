/*
 * Groups the form's three presenters (view binding, input handling and result routing) behind
 * PresenterGroup.
 */
package com.galmerex.feature.paymentOperation.editCreditCard.fragment.content.viewController

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class EditCreditCardViewControllerGroup @Inject constructor(
        decorator: EditCreditCardDecorator,
        reactor: EditCreditCardReactor,
        router: EditCreditCardRouter)
    : PresenterGroup {

    /**
     * The list holds the decorator, then the reactor, then the router.
     */
    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)
}
