/*
 * Exposes the injected ToolbarContentRouter as a one-element presenter group. The list is built
 * once, and the same instance is returned on each read.
 */
package com.galmerex.feature.toolbarcontent.routing

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ToolbarContentRouterList @Inject constructor(
        router: ToolbarContentRouter
) : PresenterGroup {

    private val routers =  listOf(router)

    override val presenters: List<ViewHolderContract>
        get() = routers
}
