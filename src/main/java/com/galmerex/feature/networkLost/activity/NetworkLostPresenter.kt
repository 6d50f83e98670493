/*
 * Runs a screen's lifecycle by connecting one message dispatcher and attaching two view helpers to
 * the root view on create, then clearing those helpers on destroy. onCreate reads the root view
 * once and connects every communicator before either helper is attached. onDestroy clears the same
 * two helpers in the same order they were attached.
 */
package com.galmerex.feature.networkLost.activity

import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.message.MessageDispatcher
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.messages.decorator.MessageBarDecorators
import javax.inject.Inject

class NetworkLostPresenter @Inject constructor(
    private val rootViewController: ViewProvider,
    private val fragmentVC: FragmentContentRouterList,
    private val messagesVC: MessageBarDecorators,
    messageCommunicator: MessageDispatcher
) : ActivityLifecycle {

    val communicators: Set<Connectable> = setOf(
        messageCommunicator
    )

    override fun onCreate() {
        val rootView = rootViewController.view
        communicators.forEach(Connectable::connect)
        fragmentVC.attachView(rootView)
        messagesVC.attachView(rootView)
    }

    override fun onDestroy() {
        fragmentVC.clear()
        messagesVC.clear()
    }

}
