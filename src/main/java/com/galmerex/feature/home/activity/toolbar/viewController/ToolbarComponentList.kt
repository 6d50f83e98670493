/*
 * Bundles the toolbar's decorator, reactor and router, all injected, into one PresenterGroup whose
 * presenters list holds them in that order.
 */
package com.galmerex.feature.home.activity.toolbar.viewController

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ToolbarComponentList @Inject constructor(
        decorator: ToolbarDecorator,
        reactor: HomeToolbarReactor,
        router: ToolbarRouter
) : PresenterGroup {
    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)
}
