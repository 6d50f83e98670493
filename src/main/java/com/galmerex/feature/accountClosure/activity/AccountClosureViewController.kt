/*
 * Wires the account-closure screen's parts to its root view over the activity lifecycle. In
 * onCreate it reads the root view from the ViewProvider and connects the three dispatchers. It
 * then attaches the toolbar component to the child view with id toolbar and the other five
 * components to the root itself. In onDestroy it clears all six components.
 */
package com.galmerex.feature.accountClosure.activity

import android.view.View
import com.galmerex.R
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.invocation.InvocationDispatcher
import com.galmerex.f.a.lifecycle.LifecycleDispatcher
import com.galmerex.f.a.message.MessageDispatcher
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.launcher.routing.RouterList
import com.galmerex.messages.decorator.MessageBarDecorators
import com.galmerex.auth.injection.ToolbarComposite
import javax.inject.Inject

internal class AccountClosureViewController @Inject constructor(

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
     * Typed as Connectable so onCreate can connect every dispatcher in one pass; being a set, the
     * same instance passed twice would be kept and connected once.
     */
    val communicators = setOf<Connectable>(
            messageCommunicator,
            logoutCommunicator,
            forbiddenCountryCommunicator
    )

    override fun onCreate() {
        val root = rootViewController.view
        // Dispatchers are connected before any component is attached to the view.
        communicators.forEach { it.connect() }
        // Only the toolbar component gets a child view rather than the root, and this lookup
        // result is passed on without a null check.
        val toolbar = root.findViewById<View>(R.id.toolbar)
        toolbarVC.attachView(toolbar)
        fragmentVC.attachView(root)
        logoutVC.attachView(root)
        messagesVC.attachView(root)
        selfExcludedNotificationVC.attachView(root)
        forbiddenCountryVC.attachView(root)
    }

    /**
     * Clears components in the same order onCreate attached them.
     */
    override fun onDestroy() {
        toolbarVC.clear()
        fragmentVC.clear()
        logoutVC.clear()
        messagesVC.clear()
        selfExcludedNotificationVC.clear()
        forbiddenCountryVC.clear()
    }
}
