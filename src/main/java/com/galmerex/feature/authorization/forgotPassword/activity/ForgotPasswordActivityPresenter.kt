/*
 * Wires the forgot-password activity's root view to its toolbar, fragment content and message bar
 * controllers. On create it takes the root view from the view provider and connects the message
 * dispatcher. It then passes the toolbar view and the whole root view to the controllers. On
 * destroy it clears the same three controllers.
 */
package com.galmerex.feature.authorization.forgotPassword.activity

import android.view.View
import com.galmerex.R
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.messages.decorator.MessageBarDecorators
import com.galmerex.auth.injection.ToolbarComposite
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.message.MessageDispatcher
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import javax.inject.Inject

class ForgotPasswordActivityPresenter @Inject constructor(
    private val rootViewController: ViewProvider,
    private val toolbarVC: ToolbarComposite,
    private val fragmentVC: FragmentContentRouterList,
    private val messagesVC: MessageBarDecorators,
    messageCommunicator: MessageDispatcher
) : ActivityLifecycle {

    /**
     * Only the message dispatcher is held here, and each entry is connected in onCreate.
     */
    val connectables = setOf<Connectable>(messageCommunicator)

    override fun onCreate() {
        val view = rootViewController.getView()
        // Connecting happens before any controller is attached, so the dispatcher is already
        // connected when the message bar decorators receive the view.
        connectables.forEach { it.connect() }
        val toolbar = view.findViewById<View>(R.id.toolbar)
        toolbarVC.attachView(toolbar)
        fragmentVC.attachView(view)
        messagesVC.attachView(view)
    }

    /**
     * Clears exactly the three controllers that onCreate attached.
     */
    override fun onDestroy() {
        toolbarVC.clear()
        fragmentVC.clear()
        messagesVC.clear()
    }

}
