/*
 * Groups the net balance content's resume forwarder, figures view and error router into the list
 * PresenterGroup exposes, kept in that order.
 */
package com.galmerex.feature.netBalance.fragment.content.viewController

import com.galmerex.architecture.viewController.contract.PresenterGroup
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import javax.inject.Inject

internal class NetBalanceChildViewControllers @Inject constructor(
    reactor: NetBalanceReactor,
    viewController: DepositsViewController,
    router: NetBalanceErrorRouter
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(reactor, viewController, router)
}
