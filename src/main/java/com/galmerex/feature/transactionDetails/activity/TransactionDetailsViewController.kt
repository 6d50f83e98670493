/*
 * Binds the transaction-details screen to its view through constructor-injected collaborators. On
 * create it connects three dispatchers, then attaches the toolbar, fragment content, logout,
 * message bar, exclusion and forbidden-country handlers to the root view from ViewProvider. On
 * destroy it clears each of those six handlers.
 */
package com.galmerex.feature.transactionDetails.activity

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

class TransactionDetailsViewController @Inject constructor(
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
)
    : ActivityLifecycle {

    /**
     * setOf keeps only distinct instances, so if the same object were injected for two dispatchers
     * it would be connected once.
     */
    val communicators: Set<Connectable> = setOf(
            messageCommunicator,
            logoutCommunicator,
            forbiddenCountryCommunicator
    )

    override fun onCreate() {
        val view = rootViewController.getView()

        // The dispatchers are connected before any handler is attached to the view.
        communicators.forEach(Connectable::connect)

        // Only the toolbar handler receives a child view, found by the toolbar id; the other five
        // take the whole root view.
        toolbarVC.attachView(view.findViewById(R.id.toolbar))
        fragmentVC.attachView(view)
        logoutVC.attachView(view)
        messagesVC.attachView(view)
        selfExcludedNotificationVC.attachView(view)
        forbiddenCountryVC.attachView(view)
    }

    override fun onDestroy() {
        // Clears the handlers in the order they were attached; the communicators set is not
        // touched here.
        toolbarVC.clear()
        fragmentVC.clear()
        logoutVC.clear()
        messagesVC.clear()
        selfExcludedNotificationVC.clear()
        forbiddenCountryVC.clear()
    }
}
