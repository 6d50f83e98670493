/*
 * Ties the registration screen's view components to the activity lifecycle. On creation it first
 * connects five communicators, then attaches the toolbar, flow, message, progress and
 * forbidden-country components to the root view taken from the ViewProvider. On destruction it
 * clears those same five components in the same order. The communicators are connected only here
 * and are not touched in onDestroy.
 */
package com.galmerex.feature.authorization.register.activity

import android.view.View
import com.galmerex.R
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.invocation.InvocationDispatcher
import com.galmerex.f.a.message.MessageDispatcher
import com.galmerex.f.a.progress.ProgressDispatcher
import com.galmerex.f.a.step.StepDispatcher
import com.galmerex.f.a.title.TitleEmitter
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList
import com.galmerex.messages.decorator.MessageBarDecorators
import com.galmerex.features.components.progress.decorator.DecoratorChain
import com.galmerex.auth.injection.ToolbarComposite
import com.galmerex.feature.authorization.register.activity.injection.ActivityComposite
import javax.inject.Inject

class RegisterViewController @Inject constructor(
        private val rootViewController: ViewProvider,
        private val detailsToolbarVC: ToolbarComposite,
        private val registrationFlowVC: ActivityComposite,
        private val messagesVC: MessageBarDecorators,
        private val progressVC: DecoratorChain,
        private val forbiddenCountryVC: ForbiddenCountryRouterList,
        newTitleEmittingCommunicator: TitleEmitter,
        messageCommunicator: MessageDispatcher,
        progressEmittingCommunicator: ProgressDispatcher,
        forbiddenCountryCommunicator: InvocationDispatcher,
        registrationStepCommunicator: StepDispatcher
) : ActivityLifecycle {

    /**
     * Collects the five communicator dependencies so onCreate can connect them in one pass; being
     * a Set, two equal instances would collapse into one entry.
     */
    val communicators: Set<Connectable> = setOf(
            newTitleEmittingCommunicator,
            messageCommunicator,
            progressEmittingCommunicator,
            forbiddenCountryCommunicator,
            registrationStepCommunicator
    )

    override fun onCreate() {
        val view = rootViewController.view
        // Every communicator is connected before any component is given its view.
        communicators.forEach { it.connect() }
        // Only the toolbar component receives the R.id.toolbar child; the other four components
        // get the whole root view.
        detailsToolbarVC.attachView(view.findViewById<View>(R.id.toolbar))
        registrationFlowVC.attachView(view)
        messagesVC.attachView(view)
        progressVC.attachView(view)
        forbiddenCountryVC.attachView(view)
    }

    /**
     * Clears the same components that onCreate attached; the communicators stay as they are.
     */
    override fun onDestroy() {
        detailsToolbarVC.clear()
        registrationFlowVC.clear()
        messagesVC.clear()
        progressVC.clear()
        forbiddenCountryVC.clear()
    }

}
