/*
 * Groups the withdraw content presenter, reactor and controller into one PresenterGroup, exposing
 * them as a single list in decorator, reactor, router order.
 */
package com.galmerex.feature.paymentOperation.withdraw.fragment.content.viewController

import com.galmerex.architecture.viewController.contract.PresenterGroup
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import javax.inject.Inject

class WithdrawContentComposite @Inject constructor(
    decorator: WithdrawContentPresenter,
    reactor: WithdrawContentReactor,
    router: WithdrawContentController
) : PresenterGroup {
    override val presenters: List<ViewHolderContract> = listOf(
        decorator, reactor, router
    )
}
