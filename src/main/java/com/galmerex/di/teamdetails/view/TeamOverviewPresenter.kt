/*
 * Groups the decorator, the button reactor and the router into one presenter list, so the three
 * are driven together.
 */
package com.galmerex.di.teamdetails.view

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup

import javax.inject.Inject

class TeamOverviewPresenter @Inject constructor(
    decorator: TeamOverviewDecorator,
    reactor: TradeButtonsReactor,
    router: MatchTradingRouter
) : PresenterGroup {
    /**
     * The list order sets the order in which the group holds decorator, reactor and router.
     */
    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)
}
