/*
 * Binds the PIN configuration activity's view parts to its root view on create and clears them on
 * destroy. Dagger injects all parts and the three dispatchers. onCreate connects the dispatchers
 * first, then attaches the message bar, toolbar, fragment content, exclusion notice and
 * forbidden-country parts in that order.
 */
package com.galmerex.feature.authentication.configurePin.activity

import android.view.View
import com.galmerex.R
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.invocation.InvocationDispatcher
import com.galmerex.f.a.message.MessageDispatcher
import com.galmerex.f.a.title.TitleEmitter
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.messages.decorator.MessageBarDecorators
import com.galmerex.auth.injection.ToolbarComposite
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import javax.inject.Inject

class ConfigurePinViewController @Inject constructor(
    private val rootViewController: ViewProvider,
    private val toolbarVC: ToolbarComposite,
    private val fragmentVC: FragmentContentRouterList,
    private val selfExcludedNotificationVC: ExclusionDecoratorGroup,
    private val forbiddenCountryVC: ForbiddenCountryRouterList,
    private val messagesVC: MessageBarDecorators,
    messageCommunicator: MessageDispatcher,
    newTitleEmittingCommunicator: TitleEmitter,
    forbiddenCountryCommunicator: InvocationDispatcher
) : ActivityLifecycle {

    /**
     * Groups the three dispatchers so onCreate can connect them in one pass. Being a Set, one
     * instance passed for two parameters would be kept and connected only once.
     */
    val communicators: Set<Connectable> = setOf(newTitleEmittingCommunicator, messageCommunicator, forbiddenCountryCommunicator)

    override fun onCreate() {
        val rootView = rootViewController.view
        // Connecting happens before any attachView call, so the dispatchers are already connected
        // when the view parts are bound.
        communicators.forEach { it.connect() }
        messagesVC.attachView(rootView)
        // The toolbar part receives only the child with id toolbar, not the whole root.
        // findViewById yields null if the layout lacks that id.
        toolbarVC.attachView(rootView.findViewById<View>(R.id.toolbar))
        fragmentVC.attachView(rootView)
        selfExcludedNotificationVC.attachView(rootView)
        forbiddenCountryVC.attachView(rootView)
    }

    /**
     * Clears each of the five view parts attached in onCreate, in the same order.
     */
    override fun onDestroy() {
        messagesVC.clear()
        toolbarVC.clear()
        fragmentVC.clear()
        selfExcludedNotificationVC.clear()
        forbiddenCountryVC.clear()
    }
}
