/*
 * Drives the home screen's lifecycle with seven injected view parts and four dispatchers gathered
 * as Connectable. On create it connects every dispatcher, then attaches each part to the root
 * view; on destroy it clears the parts in the same order they were attached.
 */
package com.galmerex.feature.home.activity

import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.invocation.InvocationDispatcher
import com.galmerex.f.a.message.MessageDispatcher
import com.galmerex.f.a.pageevents.PageEventDispatcher
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList
import com.galmerex.feature.home.activity.bonus.viewController.BonusOfferScreen
import com.galmerex.feature.home.activity.modules.HomeEventDispatcher
import com.galmerex.feature.home.activity.presentation.HomeComposite
import com.galmerex.feature.home.activity.toolbar.viewController.ToolbarComponentList
import com.galmerex.feature.home.activity.viewmodel.navigation.NavigationComposite
import com.galmerex.home.presenter.ControllerListProvider
import com.galmerex.messages.decorator.MessageBarDecorators
import javax.inject.Inject

class HomeViewController @Inject constructor(
    private val rootViewController: ViewProvider,
    private val toolbarVC: ToolbarComponentList,
    private val navDrawerVC: HomeComposite,
    private val bottomNavigationVC: NavigationComposite,
    private val homeTutorialVC: ControllerListProvider,
    private val messagesVC: MessageBarDecorators,
    private val forbiddenCountryVC: ForbiddenCountryRouterList,
    private val bonusOfferVC: BonusOfferScreen,
    messageCommunicator: MessageDispatcher,
    bottomNavigationEmittingCommunicator: PageEventDispatcher,
    homeToolbarEmittingCommunicator: HomeEventDispatcher,
    forbiddenCountryCommunicator: InvocationDispatcher
) : ActivityLifecycle {

    /**
     * Held as a set, so connect runs once per distinct dispatcher; if two parameters were equal
     * objects, only one entry would remain.
     */
    val communicators: Set<Connectable> = setOf(
        messageCommunicator,
        bottomNavigationEmittingCommunicator,
        homeToolbarEmittingCommunicator,
        forbiddenCountryCommunicator
    )

    override fun onCreate() {
        val view = rootViewController.view

        // Runs before the attach calls below, so each dispatcher is already connected by the time
        // any view part attaches.
        communicators.forEach(Connectable::connect)

        // Every part, the toolbar included, receives the whole root view rather than a child
        // looked up by id.
        toolbarVC.attachView(view)
        navDrawerVC.attachView(view)
        bottomNavigationVC.attachView(view)
        homeTutorialVC.attachView(view)
        messagesVC.attachView(view)
        forbiddenCountryVC.attachView(view)
        bonusOfferVC.attachView(view)
    }

    /**
     * Only the view parts are cleared; nothing here acts on the four dispatchers.
     */
    override fun onDestroy() {
        toolbarVC.clear()
        navDrawerVC.clear()
        bottomNavigationVC.clear()
        homeTutorialVC.clear()
        messagesVC.clear()
        forbiddenCountryVC.clear()
        bonusOfferVC.clear()
    }
}
