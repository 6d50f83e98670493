/*
 * Gathers the sell form's decorator, reactor and PromotionBalanceRouter into the single list
 * PresenterGroup exposes, in that order, so callers handle the three as one presenter.
 */
package com.galmerex.feature.newOrder.fragment.sellOrder.content.viewController

import javax.inject.Inject
import com.galmerex.architecture.viewController.contract.PresenterGroup
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract

/**
 * The sell form's presenters: amount display, amount input and navigation.
 */
class SellOrderContentComposite @Inject constructor(
        decorator: SellOrderContentDecorator,
        reactor: SellOrderContentReactor,
        router: PromotionBalanceRouter
) : PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)
}
