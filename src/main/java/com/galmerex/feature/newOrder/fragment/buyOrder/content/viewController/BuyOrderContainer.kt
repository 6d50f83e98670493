/*
 * Bundles the buy-order screen's content decorator, reactor and router into one PresenterGroup;
 * presenters returns them in that fixed order, and clear and attachView fall back to the
 * interface's defaults.
 */
package com.galmerex.feature.newOrder.fragment.buyOrder.content.viewController

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class BuyOrderContainer @Inject constructor(
        decorator: BuyOrderContentDecorator,
        reactor: BuyOrderContentReactor,
        router: BuyOrderRouter
) : PresenterGroup {

    private val decorators: List<ViewHolderContract> = listOf(decorator, reactor, router)

    override fun clear() = super.clear()

    override val presenters get() = decorators

    override fun attachView(view: View) = super.attachView(view)
}
