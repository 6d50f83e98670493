/*
 * Groups the button reactor and the navigator so a screen can attach and clear them as one unit.
 * The list keeps the reactor before the navigator.
 */
package com.galmerex.h.f0.b.a.d.factory

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class GoToWalletViewController @Inject constructor(
        reactor: GoToWalletReactor,
        router: GoToWalletNavigator): PresenterGroup
{
    override val presenters: List<ViewHolderContract> = listOf(reactor, router)
}
