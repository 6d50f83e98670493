/*
 * Connects the add-credit-card screen's four dispatchers and binds its view collaborators to the
 * activity lifecycle. On create, every dispatcher is connected first, then the fragment, toolbar,
 * logout, message, exclusion and forbidden-country collaborators are attached to the root view. On
 * destroy, the collaborators are cleared in that same order. Compared with the order details
 * lifecycle, it adds a title-emitting dispatcher and attaches the fragment router before the
 * toolbar.
 */
package com.galmerex.feature.paymentOperation.addCreditCard.activity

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

/**
 * The four dispatchers are kept only inside communicators, not as separate fields.
 */
class AddCreditCardLifecycle @Inject constructor(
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

    // region Public properties
    val communicators: Set<Connectable> = setOf(
        messageCommunicator,
        logoutCommunicator,
        newTitleEmittingCommunicator,
        forbiddenCountryCommunicator
    )
    // endregion

    // region Public methods
    override fun onCreate() {
        // Fetched once so that every collaborator below attaches to the same root view.
        val view = rootViewController.view
        // Iteration follows setOf insertion order (message, logout, title, forbidden-country), and
        // all of them connect before any view is attached.
        communicators.forEach {
            it.connect()
        }
        fragmentVC.attachView(view)
        // Receives just the view with id toolbar, which must exist in the root view; the other
        // collaborators get the whole root.
        toolbarVC.attachView(view.findViewById(R.id.toolbar))
        logoutVC.attachView(view)
        messagesVC.attachView(view)
        selfExcludedNotificationVC.attachView(view)
        forbiddenCountryVC.attachView(view)
    }

    /**
     * Clears in attach order and leaves the connected dispatchers as they are.
     */
    override fun onDestroy() {
        fragmentVC.clear()
        toolbarVC.clear()
        logoutVC.clear()
        messagesVC.clear()
        selfExcludedNotificationVC.clear()
        forbiddenCountryVC.clear()
    }
    // endregion
}
