/*
 * Wires the deposit activity's view controllers to its root view and ties them to the activity
 * lifecycle. On creation, the five communicators are connected first. Then each of the seven view
 * controllers is attached, either to the root view provided by rootViewController or to its
 * toolbar child. On destruction, the same seven controllers are cleared in attach order. The
 * communicators are only passed to the constructor to fill the set, not kept as separate fields.
 */
package com.galmerex.feature.paymentOperation.depositNew.activity

import com.galmerex.R
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.invocation.InvocationDispatcher
import com.galmerex.f.a.lifecycle.LifecycleDispatcher
import com.galmerex.f.a.menu.MenuEmitter
import com.galmerex.f.a.message.MessageDispatcher
import com.galmerex.f.a.title.TitleEmitter
import com.galmerex.auth.injection.ToolbarComposite
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.launcher.routing.RouterList
import com.galmerex.messages.decorator.MessageBarDecorators
import com.galmerex.di.module.tutorial.MenuComponents
import javax.inject.Inject

class DepositNewViewControllers @Inject constructor(
    private val rootViewController: ViewProvider,
    private val fragmentVC: FragmentContentRouterList,
    private val detailsToolbarVC: ToolbarComposite,
    private val toolbarVC: MenuComponents,
    private val logoutVC: RouterList,
    private val messagesVC: MessageBarDecorators,
    private val forbiddenCountryVC: ForbiddenCountryRouterList,
    private val selfExcludedNotificationVC: ExclusionDecoratorGroup,
    toolbarMenuItemEmittingCommunicator: MenuEmitter,
    newTitleEmittingCommunicator: TitleEmitter,
    logoutCommunicator: LifecycleDispatcher,
    messageCommunicator: MessageDispatcher,
    forbiddenCountryCommunicator: InvocationDispatcher
) : ActivityLifecycle {

    /**
     * setOf keeps insertion order, so connect() is called in the order listed. If the same
     * instance were injected twice, it would appear once and be connected once.
     */
    val communicators: Set<Connectable> = setOf(
        toolbarMenuItemEmittingCommunicator,
        newTitleEmittingCommunicator,
        logoutCommunicator,
        messageCommunicator,
        forbiddenCountryCommunicator
    )

    override fun onCreate() {
        // The root view has to be available here, because every attachView call below takes it or
        // one of its children.
        val rootView = rootViewController.getView()
        // When all vc's connected - show Fragment
        communicators.forEach { it.connect() }
        fragmentVC.attachView(rootView)
        // Both toolbar controllers attach to the same R.id.toolbar view. So if the layout lacks
        // that id, both receive whatever findViewById returns for a missing view.
        detailsToolbarVC.attachView(rootView.findViewById(R.id.toolbar))
        toolbarVC.attachView(rootView.findViewById(R.id.toolbar))
        logoutVC.attachView(rootView)
        messagesVC.attachView(rootView)
        forbiddenCountryVC.attachView(rootView)
        selfExcludedNotificationVC.attachView(rootView)
    }

    /**
     * Mirrors onCreate's attach order controller by controller, so each attachView has a matching
     * clear.
     */
    override fun onDestroy() {
        fragmentVC.clear()
        detailsToolbarVC.clear()
        toolbarVC.clear()
        logoutVC.clear()
        messagesVC.clear()
        forbiddenCountryVC.clear()
        selfExcludedNotificationVC.clear()
    }
}
