/*
 * Bundles the deposit content screen's decorator, reactor and router into one PresenterGroup,
 * whose presenters list holds them in that order; clear adds nothing beyond the inherited
 * behaviour.
 */
package com.galmerex.feature.paymentOperation.depositNew.fragment.content.viewController

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

internal class DepositNewContentCoordinator @Inject constructor(
    decorator: DepositNewContentDecorator,
    reactor: DepositNewContentReactor,
    router: DepositNewContentRouter
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)

    override fun clear() {
        super.clear()
    }
}
