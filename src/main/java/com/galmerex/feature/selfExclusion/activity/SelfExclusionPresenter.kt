/*
 * Wires the self-exclusion screen to activity lifecycle events. On create it takes the root view,
 * connects three communicators and attaches five view controllers to that view. On destroy it
 * clears the same five controllers. The toolbar controller receives only the toolbar child view,
 * while the others receive the whole root view.
 */
package com.galmerex.feature.selfExclusion.activity

import com.galmerex.R
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.invocation.InvocationDispatcher
import com.galmerex.f.a.message.MessageDispatcher
import com.galmerex.f.a.title.TitleEmitter
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList
import com.galmerex.messages.decorator.MessageBarDecorators
import com.galmerex.auth.injection.ToolbarComposite
import com.galmerex.feature.selfExclusion.activity.injection.presenter.ExclusionPresenterBundle
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import javax.inject.Inject

class SelfExclusionPresenter @Inject constructor(
        private val rootViewController: ViewProvider,
        private val toolbarVC: ToolbarComposite,
        private val selfExclusionFlowVC: ExclusionPresenterBundle,
        private val messagesVC: MessageBarDecorators,
        private val selfExcludedNotificationVC: ExclusionDecoratorGroup,
        private val forbiddenCountryVC: ForbiddenCountryRouterList,
        newTitleEmittingCommunicator: TitleEmitter,
        messageCommunicator: MessageDispatcher,
        forbiddenCountryCommunicator: InvocationDispatcher
) : ActivityLifecycle {

    /**
     * Kept as one set so onCreate can connect all three in a single pass; here each is used only
     * as a Connectable.
     */
    val communicators = setOf<Connectable>(
            newTitleEmittingCommunicator,
            messageCommunicator,
            forbiddenCountryCommunicator
    )

    override fun onCreate() {
        val view = rootViewController.view
        // Communicators are connected before any view controller is attached.
        communicators.forEach { it.connect() }
        toolbarVC.attachView(view.findViewById(R.id.toolbar))
        selfExclusionFlowVC.attachView(view)
        messagesVC.attachView(view)
        selfExcludedNotificationVC.attachView(view)
        forbiddenCountryVC.attachView(view)
    }

    /**
     * Clears the controllers in the same order they were attached.
     */
    override fun onDestroy() {
        toolbarVC.clear()
        selfExclusionFlowVC.clear()
        messagesVC.clear()
        selfExcludedNotificationVC.clear()
        forbiddenCountryVC.clear()
    }
}
