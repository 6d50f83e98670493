/*
 * Groups the footer's decorator, reactor and router so the PresenterGroup contract drives them as
 * one list, in that fixed order.
 */
package com.galmerex.licensefooter.view

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup

class FooterPresenter(
    decorator: FooterDecorator,
    reactor: FooterReactor,
    router: FooterRouter
) : PresenterGroup {

    private val children: List<ViewHolderContract> = listOf(decorator, reactor, router)

    override val presenters: List<ViewHolderContract> get() = children

    /**
     * Only defers to the group's default clear.
     */
    override fun clear() {
        super.clear()
    }
}
