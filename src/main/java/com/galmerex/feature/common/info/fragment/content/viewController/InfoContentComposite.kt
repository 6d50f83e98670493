/*
 * Groups the info content decorator, reactor and router into one PresenterGroup, exposing them as
 * a single list in that order.
 */
package com.galmerex.feature.common.info.fragment.content.viewController

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class InfoContentComposite @Inject constructor(
    decorator: InfoContentDecorator,
    reactor: InfoContentReactor,
    router: InfoContentRouter
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)
}
