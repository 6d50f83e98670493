/*
 * Places the license footer in a bindable list item that groups the decorator, reactor and router
 * as presenters, and attaches its container view when built.
 */
package com.galmerex.licensefooter.view

import android.view.View
import app.ui.adapter.BindableAdapter.BindableItem
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup

class FooterComposite(
    containerView: View,
    decorator: FooterDecorator,
    reactor: FooterReactor,
    router: FooterRouter
) : BindableItem(containerView), PresenterGroup {

    private val children: List<ViewHolderContract> = listOf(decorator, reactor, router)

    init {
        attachView(containerView)
    }

    override val presenters: List<ViewHolderContract> get() = children

    override fun clear() {
        // Both parents define clear, so each runs explicitly, the item's before the group's.
        super<BindableItem>.clear()
        super<PresenterGroup>.clear()
    }
}
