/*
 * Wires the withdraw activity's root view to its view controllers and communication channels for
 * the life of the activity. On create it first connects every communicator, then attaches each
 * controller to the root view or to its toolbar. On destroy it clears the same controllers. Two
 * controllers share the single toolbar view found by id.
 */
package com.galmerex.feature.paymentOperation.withdrawNew.base.activity

import com.galmerex.R
import com.galmerex.auth.injection.ToolbarComposite
import com.galmerex.di.module.tutorial.MenuComponents
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.invocation.InvocationDispatcher
import com.galmerex.f.a.lifecycle.LifecycleDispatcher
import com.galmerex.f.a.menu.MenuEmitter
import com.galmerex.f.a.message.MessageDispatcher
import com.galmerex.f.a.title.TitleEmitter
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.launcher.routing.RouterList
import com.galmerex.messages.decorator.MessageBarDecorators
import javax.inject.Inject

/**
 * Binds subcomponents to a root view.
 * It is intended to combine sets of contracts and manage their lifecycle.
 */
class WithdrawNewRootPresenter @Inject constructor(
    private val rootViewController: ViewProvider,
    private val fragmentVC: FragmentContentRouterList,
    private val detailsToolbarVC: ToolbarComposite,
    private val toolbarVC: MenuComponents,
    private val logoutVC: RouterList,
    private val messagesVC: MessageBarDecorators,
    private val forbiddenCountryVC: ForbiddenCountryRouterList,
    private val selfExcludedNotificationVC: ExclusionDecoratorGroup,
    toolbarMenuItemEmittingCommunicator: MenuEmitter,
    newTitleEmittingCommunicator: TitleEmitter,
    logoutCommunicator: LifecycleDispatcher,
    messageCommunicator: MessageDispatcher,
    forbiddenCountryCommunicator: InvocationDispatcher
) : ActivityLifecycle {

    override fun onCreate() {
        val root = rootViewController.view
        // communicators is initialized in the constructor, so it is already filled here even
        // though it is declared below onCreate.
        communicators.forEach { it.connect() }
        fragmentVC.attachView(root)
        // Both toolbar controllers bind to the same toolbar view, which is looked up from the root
        // each time.
        detailsToolbarVC.attachView(root.findViewById(R.id.toolbar))
        toolbarVC.attachView(root.findViewById(R.id.toolbar))
        logoutVC.attachView(root)
        messagesVC.attachView(root)
        forbiddenCountryVC.attachView(root)
        selfExcludedNotificationVC.attachView(root)
    }

    override fun onDestroy() {
        // Clears the controllers in the same order they were attached in onCreate.
        fragmentVC.clear()
        detailsToolbarVC.clear()
        toolbarVC.clear()
        logoutVC.clear()
        messagesVC.clear()
        forbiddenCountryVC.clear()
        selfExcludedNotificationVC.clear()
    }

    /**
     * A Set of the five communicators; if the same instance is injected twice, it is kept once and
     * so connected only once.
     */
    val communicators: Set<Connectable> = setOf(
        toolbarMenuItemEmittingCommunicator, newTitleEmittingCommunicator, logoutCommunicator,
        messageCommunicator, forbiddenCountryCommunicator
    )
}
