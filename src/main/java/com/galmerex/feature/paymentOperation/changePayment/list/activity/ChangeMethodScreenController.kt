/*
 * Drives the change-method activity's view controllers through its lifecycle. onCreate connects
 * every communicator, then attaches each view controller to the root view from ViewProvider or to
 * its toolbar. onDestroy clears those view controllers. The root view must exist when onCreate
 * runs, since it is read at once.
 */
package com.galmerex.feature.paymentOperation.changePayment.list.activity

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
import com.galmerex.auth.injection.ToolbarComposite
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.launcher.routing.RouterList
import com.galmerex.messages.decorator.MessageBarDecorators
import com.galmerex.di.module.tutorial.MenuComponents as ToolbarViewController
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import javax.inject.Inject

/**
 * Creates container for different view controllers types of activity.
 */
class ChangeMethodScreenController @Inject constructor(
    private val rootViewController: ViewProvider,
    private val fragmentVC: FragmentContentRouterList,
    private val detailsToolbarVC: ToolbarComposite,
    private val toolbarVC: ToolbarViewController,
    private val logoutVC: RouterList,
    private val messagesVC: MessageBarDecorators,
    private val forbiddenCountryVC: ForbiddenCountryRouterList,
    private val selfExcludedNotificationVC: ExclusionDecoratorGroup,
    // Communication
    toolbarMenuItemEmittingCommunicator: MenuEmitter,
    toolbarMenuEmittingCommunicator: MenuDispatcher,
    newTitleEmittingCommunicator: TitleEmitter,
    logoutCommunicator: LifecycleDispatcher,
    messageCommunicator: MessageDispatcher,
    forbiddenCountryCommunicator: InvocationDispatcher
) : ActivityLifecycle {

    /**
     * Kept as a Set, so one instance injected under two of these parameters is connected only
     * once, as decided by equals.
     */
    val communicators: Set<Connectable> = setOf(
        toolbarMenuItemEmittingCommunicator,
        toolbarMenuEmittingCommunicator,
        newTitleEmittingCommunicator,
        logoutCommunicator,
        messageCommunicator,
        forbiddenCountryCommunicator
    )

    override fun onCreate() {
        val root = rootViewController.view

        communicators.forEach { it.connect() }
        fragmentVC.attachView(root)

        // Both toolbar controllers attach to the same R.id.toolbar view, so they share one
        // toolbar; findViewById returns null if the layout lacks that id.
        toolbarVC.attachView(root.findViewById(R.id.toolbar))
        detailsToolbarVC.attachView(root.findViewById(R.id.toolbar))

        logoutVC.attachView(root)
        messagesVC.attachView(root)
        forbiddenCountryVC.attachView(root)
        selfExcludedNotificationVC.attachView(root)
    }

    /**
     * Clears each view controller that onCreate attached, the two toolbar ones first.
     */
    override fun onDestroy() {
        toolbarVC.clear()
        detailsToolbarVC.clear()
        fragmentVC.clear()
        logoutVC.clear()
        messagesVC.clear()
        selfExcludedNotificationVC.clear()
        forbiddenCountryVC.clear()
    }
}
