/*
 * Drives the WithdrawActivity view through its create and destroy callbacks. onCreate first
 * connects the four dispatchers gathered in communicators. It then finds the toolbar and attaches
 * the toolbar, fragment, logout, message bar, exclusion and forbidden-country controllers.
 * onDestroy clears those six controllers in the same order. The dispatchers are only constructor
 * parameters and are reachable only through the set.
 */
package com.galmerex.feature.paymentOperation.withdraw.activity

import android.view.View
import com.galmerex.R
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.invocation.InvocationDispatcher
import com.galmerex.f.a.lifecycle.LifecycleDispatcher
import com.galmerex.f.a.message.MessageDispatcher
import com.galmerex.f.a.title.TitleEmitter
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.launcher.routing.RouterList
import com.galmerex.messages.decorator.MessageBarDecorators
import com.galmerex.auth.injection.ToolbarComposite
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import javax.inject.Inject

class WithdrawViewController @Inject constructor(
    private val rootViewController: ViewProvider,
    private val toolbarVC: ToolbarComposite,
    private val fragmentVC: FragmentContentRouterList,
    private val logoutVC: RouterList,
    private val messagesVC: MessageBarDecorators,
    private val selfExcludedNotificationVC: ExclusionDecoratorGroup,
    private val forbiddenCountryVC: ForbiddenCountryRouterList,

    messageCommunicator: MessageDispatcher,
    logoutCommunicator: LifecycleDispatcher,
    newTitleEmittingCommunicator: TitleEmitter,
    forbiddenCountryCommunicator: InvocationDispatcher
) : ActivityLifecycle {

    /**
     * Because this is a Set, an instance injected under more than one parameter is connected only
     * once.
     */
    val communicators: Set<Connectable> = setOf(
        messageCommunicator,
        logoutCommunicator,
        newTitleEmittingCommunicator,
        forbiddenCountryCommunicator
    )

    override fun onCreate() {
        val view = rootViewController.view
        // Every dispatcher is connected before any controller is attached to the view.
        communicators.forEach { it.connect() }
        // The toolbar controller gets only this child view; every other controller gets the whole
        // root view.
        val toolbar: View = view.findViewById(R.id.toolbar)
        toolbarVC.attachView(toolbar)
        fragmentVC.attachView(view)
        logoutVC.attachView(view)
        messagesVC.attachView(view)
        selfExcludedNotificationVC.attachView(view)
        forbiddenCountryVC.attachView(view)
    }

    override fun onDestroy() {
        toolbarVC.clear()
        fragmentVC.clear()
        logoutVC.clear()
        messagesVC.clear()
        selfExcludedNotificationVC.clear()
        forbiddenCountryVC.clear()
    }
}
