package com.galmerex.feature.netBalance.activity

import com.galmerex.auth.injection.ToolbarComposite
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import com.galmerex.f.a.invocation.InvocationDispatcher
import com.galmerex.f.a.lifecycle.LifecycleDispatcher
import com.galmerex.f.a.message.MessageDispatcher
import com.galmerex.f.a.title.TitleEmitter
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.feature.paymentOperation.withdraw.activity.WithdrawViewController
import com.galmerex.launcher.routing.RouterList
import com.galmerex.messages.decorator.MessageBarDecorators
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import javax.inject.Inject

/**
 * Plugs the net balance screen's toolbar, content fragment, logout, messages, self-exclusion and
 * forbidden-country controllers into the root view, as the withdraw screen's root controller does.
 */
class ActivityViewController @Inject constructor(
    rootViewController: ViewProvider,
    toolbarVC: ToolbarComposite,
    fragmentVC: FragmentContentRouterList,
    logoutVC: RouterList,
    messagesVC: MessageBarDecorators,
    selfExcludedNotificationVC: ExclusionDecoratorGroup,
    forbiddenCountryVC: ForbiddenCountryRouterList,
    messageCommunicator: MessageDispatcher,
    logoutCommunicator: LifecycleDispatcher,
    forbiddenCountryCommunicator: InvocationDispatcher,
    newTitleEmittingCommunicator: TitleEmitter
) : ActivityLifecycle by WithdrawViewController(rootViewController, toolbarVC, fragmentVC, logoutVC, messagesVC,
    selfExcludedNotificationVC, forbiddenCountryVC, messageCommunicator, logoutCommunicator, newTitleEmittingCommunicator,
    forbiddenCountryCommunicator)
