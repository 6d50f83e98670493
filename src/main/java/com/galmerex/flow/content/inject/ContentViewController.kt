/*
 * Groups the content reactor and router into a single PresenterGroup, which the content binder
 * attaches and clears as one unit.
 */
package com.galmerex.flow.content.inject

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ContentViewController @Inject constructor(
    reactor: ContentReactor,
    router: ContentRouter
) : PresenterGroup {

    /**
     * The order is fixed: the reactor comes first, then the router.
     */
    override val presenters: List<ViewHolderContract> = listOf(reactor, router)

}
