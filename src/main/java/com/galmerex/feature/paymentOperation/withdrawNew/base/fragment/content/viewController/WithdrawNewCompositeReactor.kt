/*
 * Groups the withdraw screen's view controller, reactor and router into one PresenterGroup and
 * exposes them as a fixed list.
 */
package com.galmerex.feature.paymentOperation.withdrawNew.base.fragment.content.viewController

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class WithdrawNewCompositeReactor @Inject constructor(decorator: WithdrawNewViewController,
    reactor: WithdrawNewReactor,
    router: WithdrawNewRouter) : PresenterGroup {

    /**
     * The list is built once, at injection, in the order decorator, reactor, router.
     */
    private val reactors: List<ViewHolderContract> = listOf(decorator, reactor, router)

    override val presenters: List<ViewHolderContract> get() = reactors
}
