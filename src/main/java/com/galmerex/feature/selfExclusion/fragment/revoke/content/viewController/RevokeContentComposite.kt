/*
 * Groups the revoke screen's decorator, reactor and router into one PresenterGroup, so the three
 * presenters are exposed together as a single list.
 */
package com.galmerex.feature.selfExclusion.fragment.revoke.content.viewController

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class RevokeContentComposite @Inject constructor(
    decorator: RevokeContentDecorator,
    reactor: RevokeContentReactor,
    router: RevokeContentRouter
) : PresenterGroup {

    /**
     * Any code that walks this list sees the decorator first, then the reactor, then the router.
     */
    override val presenters: List<ViewHolderContract> = listOf(
        decorator,
        reactor,
        router
    )
}
