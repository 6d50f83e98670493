/*
 * Ties the new-order screen's view helpers and communicators to the activity's lifetime. onCreate
 * fetches the root view once, connects all six communicators, then attaches two helpers to the
 * toolbar view found inside it and six to the root view itself. onDestroy clears toolbarVC and the
 * six root-view helpers in the order they were attached. No state is shared here: each helper only
 * receives a view, and each communicator is only connected.
 */
package com.galmerex.feature.newOrder.activity

import android.view.View
import com.galmerex.R
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.invocation.InvocationDispatcher
import com.galmerex.f.a.lifecycle.LifecycleDispatcher
import com.galmerex.f.a.menu.MenuDispatcher
import com.galmerex.f.a.menu.MenuEmitter
import com.galmerex.f.a.message.MessageDispatcher
import com.galmerex.f.a.title.TitleEmitter
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.launcher.routing.RouterList
import com.galmerex.messages.decorator.MessageBarDecorators
import com.galmerex.auth.injection.ToolbarComposite
import com.galmerex.di.module.tutorial.MenuComponents
import com.galmerex.feature.newOrder.activity.decorator.DecoratorContainer
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import javax.inject.Inject

class NewOrderPresenter @Inject constructor(
    private val rootViewController: ViewProvider,
    private val toolbarVC: ToolbarComposite,
    private val toolbarMenuVC: MenuComponents,
    private val fragmentVC: FragmentContentRouterList,
    private val logoutVC: RouterList,
    private val messagesVC: MessageBarDecorators,
    private val selfExcludedNotificationVC: ExclusionDecoratorGroup,
    private val forbiddenCountryVC: ForbiddenCountryRouterList,
    private val newOrderToolbarVC: DecoratorContainer,
    messageCommunicator: MessageDispatcher,
    newTitleEmittingCommunicator: TitleEmitter,
    logoutCommunicator: LifecycleDispatcher,
    forbiddenCountryCommunicator: InvocationDispatcher,
    toolbarMenuItemEmittingCommunicator: MenuEmitter,
    toolbarMenuEmittingCommunicator: MenuDispatcher
) : ActivityLifecycle {

    /**
     * setOf keeps insertion order, so connect runs in the listed order. Because this is a Set, an
     * instance injected for two parameters is connected only once.
     */
    val communicators: Set<Connectable> = setOf(
        messageCommunicator,
        newTitleEmittingCommunicator,
        logoutCommunicator,
        forbiddenCountryCommunicator,
        toolbarMenuItemEmittingCommunicator,
        toolbarMenuEmittingCommunicator
    )

    override fun onCreate() {
        val rootView = rootViewController.view
        // Every communicator is connected before any helper receives a view.
        communicators.forEach(Connectable::connect)
        // Each toolbar helper looks up R.id.toolbar separately; findViewById returns null if the
        // inflated layout has no view with that id.
        toolbarVC.attachView(rootView.findViewById<View>(R.id.toolbar))
        toolbarMenuVC.attachView(rootView.findViewById<View>(R.id.toolbar))
        fragmentVC.attachView(rootView)
        logoutVC.attachView(rootView)
        messagesVC.attachView(rootView)
        selfExcludedNotificationVC.attachView(rootView)
        forbiddenCountryVC.attachView(rootView)
        newOrderToolbarVC.attachView(rootView)
    }

    override fun onDestroy() {
        toolbarVC.clear()
        fragmentVC.clear()
        logoutVC.clear()
        messagesVC.clear()
        selfExcludedNotificationVC.clear()
        forbiddenCountryVC.clear()
        newOrderToolbarVC.clear()
    }

}
