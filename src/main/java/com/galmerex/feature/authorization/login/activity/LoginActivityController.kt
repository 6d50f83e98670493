/*
 * Wires the login activity's view controllers to its root view and tears them down again. At
 * onCreate it fetches the root view once, connects both dispatchers, then hands that same view to
 * the fragment-content, message-bar and forbidden-country routers in turn. At onDestroy only those
 * three routers are cleared.
 */
package com.galmerex.feature.authorization.login.activity

import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.invocation.InvocationDispatcher
import com.galmerex.f.a.message.MessageDispatcher
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.messages.decorator.MessageBarDecorators
import javax.inject.Inject

class LoginActivityController @Inject constructor(
        private val rootViewController: ViewProvider,
        private val fragmentVC: FragmentContentRouterList,
        private val messagesVC: MessageBarDecorators,
        private val forbiddenCountryVC: ForbiddenCountryRouterList,
        messageCommunicator: MessageDispatcher,
        forbiddenCountryCommunicator: InvocationDispatcher
) : ActivityLifecycle {

    /**
     * Being a Set, this holds one entry if the same object is passed for both dispatchers, so that
     * object is connected only once.
     */
    val communicators: Set<Connectable> = setOf(messageCommunicator, forbiddenCountryCommunicator)

    override fun onCreate() {
        val rootView = rootViewController.getView()

        // Connection happens before any router receives the root view.
        communicators.forEach { it.connect() }

        fragmentVC.attachView(rootView)
        messagesVC.attachView(rootView)
        forbiddenCountryVC.attachView(rootView)
    }

    /**
     * Routers are cleared in the same order they were attached.
     */
    override fun onDestroy() {
        fragmentVC.clear()
        messagesVC.clear()
        forbiddenCountryVC.clear()
    }
}
