/*
 * Wires the review-order screen's view controllers to its root view in the same sequence as
 * UserDetailsViewController. onCreate reads the root view once and connects the message, lifecycle
 * and invocation dispatchers. It then attaches the toolbar controller to R.id.toolbar and five
 * controllers to the root. onDestroy clears those six controllers in attach order.
 */
package com.galmerex.feature.reviewOrder.activity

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

class ReviewOrderViewController @Inject constructor(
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
     * Held as a set, so equal dispatchers are connected once each.
     */
    val communicators: Set<Connectable> = setOf(messageCommunicator, logoutCommunicator, forbiddenCountryCommunicator)

    /**
     * Connecting runs first, so every controller attaches after all three dispatchers are
     * connected.
     */
    override fun onCreate() {
        val rootView = rootViewController.getView()
        communicators.forEach { it.connect() }
        // If the layout lacks R.id.toolbar, findViewById yields null and that null is what
        // toolbarVC.attachView receives.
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
