/*
 * Wires the settings activity's view controllers to its root view on create and releases them on
 * destroy. onCreate connects the message dispatcher first and then attaches each controller.
 * onDestroy clears the same four controllers.
 */
package com.galmerex.feature.profile.settings.activity

import com.galmerex.R
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import com.galmerex.f.a.message.MessageDispatcher
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.messages.decorator.MessageBarDecorators
import com.galmerex.auth.injection.ToolbarComposite
import javax.inject.Inject

class SettingsActivityPresenter @Inject constructor(
    private val rootViewController: ViewProvider,
    private val toolbarVC:          ToolbarComposite,
    private val fragmentVC:         FragmentContentRouterList,
    private val messagesVC:         MessageBarDecorators,
    private val selfExcludedNotificationVC: ExclusionDecoratorGroup,
    messageCommunicator:    MessageDispatcher
) : ActivityLifecycle {

    /**
     * A set holding the single injected dispatcher. Every entry is connected in onCreate before
     * any view is attached.
     */
    val communicators: Set<MessageDispatcher> = setOf(messageCommunicator)

    override fun onCreate() {
        rootViewController.view.also { activityView ->
            communicators.forEach { it.connect() }
            messagesVC.attachView(activityView)
            // The toolbar controller gets only the view with id toolbar, while the other
            // controllers get the whole activity view.
            toolbarVC.attachView(activityView.findViewById(R.id.toolbar))
            fragmentVC.attachView(activityView)
            selfExcludedNotificationVC.attachView(activityView)
        }
    }

    override fun onDestroy() {
        messagesVC.clear()
        toolbarVC.clear()
        fragmentVC.clear()
        selfExcludedNotificationVC.clear()
    }
}
