/*
 * Bundles the deposit/withdraw decorator, reactor and router into one PresenterGroup. The
 * presenters list keeps them in that order, with the decorator first and the router last.
 */
package com.galmerex.feature.wallet.fragment.overview.depositWithdraw.viewController

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class DepositWithdrawComposite @Inject constructor(
        decorator: DepositWithdrawDecorator,
        reactor: DepositWithdrawReactor,
        router: DepositWithdrawRouter
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)

}
