/*
 * Runs the edit-card activity's outer shell. In onCreate it connects four message channels, then
 * attaches the fragment host, toolbar, logout, message bar, exclusion notice and forbidden-country
 * handlers to the root view. onDestroy clears those same six handlers. The communicator set is
 * built once, at construction, and is connected each time onCreate runs.
 */
package com.galmerex.feature.paymentOperation.editCreditCard.activity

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

class EditCreditCardRootController @Inject constructor(
    private val rootViewController: ViewProvider,
    private val fragmentVC: FragmentContentRouterList,
    private val toolbarVC: ToolbarComposite,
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
     * Because this is a Set, an instance that is injected twice is kept and connected only once.
     */
    val communicators: Set<Connectable> = setOf(

            messageCommunicator,
            logoutCommunicator,
            newTitleEmittingCommunicator,
            forbiddenCountryCommunicator
    )

    override fun onCreate() {
        val rootActivityView = rootViewController.view
        // The channels are connected before any handler is attached, so they are already connected
        // when the handlers attach.
        communicators.forEach { it.connect() }

        fragmentVC.attachView(rootActivityView)
        // The toolbar handler gets only the toolbar child view; every other handler gets the whole
        // root.
        toolbarVC.attachView(rootActivityView.findViewById(R.id.toolbar))
        logoutVC.attachView(rootActivityView)
        messagesVC.attachView(rootActivityView)
        selfExcludedNotificationVC.attachView(rootActivityView)
        forbiddenCountryVC.attachView(rootActivityView)
    }

    /**
     * Clears only the six handlers; the communicators connected in onCreate are left as they are.
     */
    override fun onDestroy() {
        fragmentVC.clear()
        toolbarVC.clear()
        logoutVC.clear()
        messagesVC.clear()
        selfExcludedNotificationVC.clear()
        forbiddenCountryVC.clear()
    }
}
