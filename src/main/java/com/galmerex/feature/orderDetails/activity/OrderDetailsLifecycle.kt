/*
 * Wires the order details screen's parts to the activity lifecycle. On create, it connects the
 * three dispatchers, then attaches each view-side collaborator to the root view. On destroy, it
 * clears the same collaborators in the same order.
 */
package com.galmerex.feature.orderDetails.activity

import com.galmerex.R
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.invocation.InvocationDispatcher
import com.galmerex.f.a.lifecycle.LifecycleDispatcher
import com.galmerex.f.a.message.MessageDispatcher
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
 * The three dispatchers are constructor parameters only, not fields, so after construction they
 * are reachable only through communicators.
 */
class OrderDetailsLifecycle @Inject constructor(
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

    // region Public properties
    val communicators: Set<Connectable> = setOf(
        messageCommunicator,
        logoutCommunicator,
        forbiddenCountryCommunicator
    )
    // endregion

    // region Public methods
    override fun onCreate() {
        // Read once and passed to every attach call below, so all collaborators bind to the same
        // root view.
        val view = rootViewController.view
        // setOf keeps insertion order, so the dispatchers connect as message, logout, then
        // forbidden-country, all before any view is attached; if the same instance were injected
        // twice, the set would hold it once and connect it once.
        communicators.forEach {
            it.connect()
        }
        // The toolbar collaborator gets only the child with id toolbar, while the others get the
        // whole root; the root view must contain that id, or findViewById yields null.
        toolbarVC.attachView(view.findViewById(R.id.toolbar))
        fragmentVC.attachView(view)
        logoutVC.attachView(view)
        messagesVC.attachView(view)
        selfExcludedNotificationVC.attachView(view)
        forbiddenCountryVC.attachView(view)
    }

    /**
     * Mirrors the attach order of onCreate; the dispatchers connected there are not touched here.
     */
    override fun onDestroy() {
        toolbarVC.clear()
        fragmentVC.clear()
        logoutVC.clear()
        messagesVC.clear()
        selfExcludedNotificationVC.clear()
        forbiddenCountryVC.clear()
    }
    // endregion
}
