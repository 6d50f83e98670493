/*
 * Lifecycle controller for the verify-email activity. On create it takes the root view, connects
 * both dispatchers and then attaches the fragment, message-bar and forbidden-country controllers
 * to that view. On destroy it clears those three controllers in the same order.
 */
package com.galmerex.feature.authorization.verifyEmail.activity

import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.invocation.InvocationDispatcher
import com.galmerex.f.a.message.MessageDispatcher
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.messages.decorator.MessageBarDecorators
import javax.inject.Inject

class VerifyEmailViewController @Inject constructor(
    private val rootViewController: ViewProvider,
    private val fragmentVC: FragmentContentRouterList,
    private val messagesVC: MessageBarDecorators,
    private val forbiddenCountryVC: ForbiddenCountryRouterList,
    messageCommunicator: MessageDispatcher,
    forbiddenCountryCommunicator: InvocationDispatcher
) : ActivityLifecycle {

    override fun onCreate() {
        val rootView = rootViewController.getView()
        // The dispatchers are connected before any controller is attached to the view.
        communicators.forEach { it.connect() }
        fragmentVC.attachView(rootView)
        messagesVC.attachView(rootView)
        forbiddenCountryVC.attachView(rootView)
    }

    override fun onDestroy() {
        fragmentVC.clear()
        messagesVC.clear()
        forbiddenCountryVC.clear()
    }

    /**
     * Built during construction from both dispatchers, so it is already filled when onCreate runs.
     */
    val communicators: Set<Connectable>
        = setOf(messageCommunicator, forbiddenCountryCommunicator)
}
