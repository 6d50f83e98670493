package com.galmerex.di.teamdetails.view

import com.galmerex.architecture.viewController.core.component.ViewComponent
import com.galmerex.architecture.viewController.contract.PresenterGroup

import javax.inject.Inject

class TeamOverviewPresenter @Inject constructor(
    decorator: TeamOverviewDecorator,
    reactor: TradeButtonsReactor,
    router: MatchTradingRouter
) : PresenterGroup {
    /**
     * Order of the list is the order the group hands presenters their calls, so the decorator is
     * set up before the reactor and router.
     */
    override val presenters: List<ViewComponent> = listOf(decorator, reactor, router)
}
