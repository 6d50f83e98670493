package com.galmerex.feature.netBalance.activity

import com.galmerex.R
import com.galmerex.auth.injection.ToolbarComposite
import com.galmerex.common.bus.Connectable
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import com.galmerex.f.a.invocation.InvocationDispatcher
import com.galmerex.f.a.lifecycle.LifecycleDispatcher
import com.galmerex.f.a.message.MessageDispatcher
import com.galmerex.f.a.title.TitleEmitter
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.launcher.routing.RouterList
import com.galmerex.messages.decorator.MessageBarDecorators
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import javax.inject.Inject

/**
 * Plugs the net balance screen's toolbar, content fragment, logout, messages, self-exclusion and
 * forbidden-country controllers into the root view.
 */
class ActivityViewController @Inject constructor(
    private val rootViewController: ViewProvider,
    private val toolbarVC: ToolbarComposite,
    private val fragmentVC: FragmentContentRouterList,
    private val logoutVC: RouterList,
    private val messagesVC: MessageBarDecorators,
    private val selfExcludedNotificationVC: ExclusionDecoratorGroup,
    private val forbiddenCountryVC: ForbiddenCountryRouterList,
    messageCommunicator: MessageDispatcher,
    logoutCommunicator: LifecycleDispatcher,
    forbiddenCountryCommunicator: InvocationDispatcher,
    newTitleEmittingCommunicator: TitleEmitter
) : ActivityLifecycle {

    private val communicators: Set<Connectable> = setOf(
        messageCommunicator,
        logoutCommunicator,
        forbiddenCountryCommunicator,
        newTitleEmittingCommunicator
    )

    override fun onCreate() {
        val view = rootViewController.getView()
        communicators.forEach(Connectable::connect)
        toolbarVC.attachView(view.findViewById(R.id.toolbar))
        fragmentVC.attachView(view)
        logoutVC.attachView(view)
        messagesVC.attachView(view)
        selfExcludedNotificationVC.attachView(view)
        forbiddenCountryVC.attachView(view)
    }

    override fun onDestroy() {
        toolbarVC.clear()
        fragmentVC.clear()
        logoutVC.clear()
        messagesVC.clear()
        selfExcludedNotificationVC.clear()
        forbiddenCountryVC.clear()
    }
}
