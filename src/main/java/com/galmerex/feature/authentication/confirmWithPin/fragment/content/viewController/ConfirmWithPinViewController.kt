/*
 * Groups the PIN confirmation content's decorator, reactor and router into one PresenterGroup,
 * exposing them as its presenters in that order.
 */
package com.galmerex.feature.authentication.confirmWithPin.fragment.content.viewController

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ConfirmWithPinViewController @Inject constructor(
    decorator: ConfirmWithPinDecorator,
    reactor: ConfirmWithPinReactor,
    router: ConfirmWithPinRouter
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)

}
