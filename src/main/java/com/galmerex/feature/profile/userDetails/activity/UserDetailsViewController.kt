/*
 * Wires the user-details screen's view controllers to its root view. onCreate fetches the root
 * view once and connects the three dispatchers. It then attaches the toolbar controller to the
 * toolbar view and the other five controllers to the whole root. onDestroy clears all six
 * controllers in the same order.
 */
package com.galmerex.feature.profile.userDetails.activity

import com.galmerex.R
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.invocation.InvocationDispatcher
import com.galmerex.f.a.lifecycle.LifecycleDispatcher
import com.galmerex.f.a.message.MessageDispatcher
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.launcher.routing.RouterList
import com.galmerex.messages.decorator.MessageBarDecorators
import com.galmerex.auth.injection.ToolbarComposite
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import javax.inject.Inject

class UserDetailsViewController @Inject constructor(
    private val rootViewController: ViewProvider,
    private val toolbarVC: ToolbarComposite,
    private val fragmentVC: FragmentContentRouterList,
    private val logoutVC: RouterList,
    private val messagesVC: MessageBarDecorators,
    private val selfExcludedNotificationVC: ExclusionDecoratorGroup,
    private val forbiddenCountryVC: ForbiddenCountryRouterList,
    messageCommunicator: MessageDispatcher,
    logoutCommunicator: LifecycleDispatcher,
    forbiddenCountryCommunicator: InvocationDispatcher
) : ActivityLifecycle {

    /**
     * Held as a set, so a dispatcher injected twice as an equal instance is stored and connected
     * only once.
     */
    val communicators: Set<Connectable> = setOf(messageCommunicator, logoutCommunicator, forbiddenCountryCommunicator)

    override fun onCreate() {
        // Read once so every controller below attaches to the same root view instance.
        val rootView = rootViewController.getView()
        communicators.forEach { it.connect() }
        // The layout must contain R.id.toolbar, because findViewById returns null when it does
        // not.
        toolbarVC.attachView(rootView.findViewById(R.id.toolbar))
        fragmentVC.attachView(rootView)
        logoutVC.attachView(rootView)
        messagesVC.attachView(rootView)
        selfExcludedNotificationVC.attachView(rootView)
        forbiddenCountryVC.attachView(rootView)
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
