/*
 * Bundles the toolbar decorator, home button handler and back router into one presenter group;
 * presenters returns the same list, in that order, on every read.
 */
package com.galmerex.toolbar.view

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ToolbarComponents @Inject constructor(decorator: ToolbarDecorator,
                        reactor: HomeButtonHandler,
                        router: BackPressRouter
) : PresenterGroup {

    private val components = listOf(decorator, reactor, router)

    override val presenters: List<ViewHolderContract> get() = components
}
