/*
 * Wires the PIN confirmation activity's root view to its toolbar, fragment-content, self-exclusion
 * and forbidden-country view controllers across the activity lifecycle. On create it connects both
 * communicators first, then attaches each view controller to the root view; on destroy it clears
 * those same controllers in the same order.
 */
package com.galmerex.feature.authentication.confirmWithPin.activity

import android.view.View
import com.galmerex.R
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.invocation.InvocationDispatcher
import com.galmerex.f.a.title.TitleEmitter
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.auth.injection.ToolbarComposite
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import javax.inject.Inject

class ConfirmWithPinRootController @Inject constructor(
    private val rootViewController: ViewProvider,

    private val toolbarVC: ToolbarComposite,
    private val fragmentVC: FragmentContentRouterList,
    private val selfExcludedNotificationVC: ExclusionDecoratorGroup,
    private val forbiddenCountryVC: ForbiddenCountryRouterList,

    forbiddenCountryCommunicator: InvocationDispatcher,
    newTitleEmittingCommunicator: TitleEmitter
) : ActivityLifecycle {

    /**
     * Collected into a set so onCreate can connect every communicator in one pass; the two
     * constructor parameters are not kept as separate fields.
     */
    val communicators: Set<Connectable> = setOf(
        forbiddenCountryCommunicator,
        newTitleEmittingCommunicator
    )

    override fun onCreate() {
        val view: View = rootViewController.getView()
        communicators.forEach { it.connect() }
        // Only the toolbar controller receives the toolbar child view; the other controllers get
        // the whole root view.
        toolbarVC.attachView(view.findViewById(R.id.toolbar))
        fragmentVC.attachView(view)
        selfExcludedNotificationVC.attachView(view)
        forbiddenCountryVC.attachView(view)
    }

    override fun onDestroy() {
        toolbarVC.clear()
        fragmentVC.clear()
        selfExcludedNotificationVC.clear()
        forbiddenCountryVC.clear()
    }

}
