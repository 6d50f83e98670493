/*
 * Drives the password confirmation activity's views through its lifecycle. On create it connects
 * three communicators, then attaches the toolbar, fragment content, message bar, exclusion notice
 * and forbidden-country view controllers. On destroy it clears those same five controllers. Only
 * the toolbar receives a child view, looked up by R.id.toolbar; the other four receive the whole
 * root view.
 */
package com.galmerex.feature.authentication.confirmWithPassword.activity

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

internal class ConfirmWithPasswordController @Inject constructor(
    private val rootViewController: ViewProvider,
    private val fragmentViewController: FragmentContentRouterList,
    private val toolbarViewController: ToolbarComposite,
    private val selfExcludedNotificationViewController: ExclusionDecoratorGroup,
    private val forbiddenCountryViewController: ForbiddenCountryRouterList,
    private val messagesViewController: MessageBarDecorators,
    forbiddenCountryCommunicator: InvocationDispatcher,
    newTitleEmittingCommunicator: TitleEmitter,
    messageCommunicator: MessageDispatcher
) : ActivityLifecycle {

    /**
     * The three communicators are collected in a set so onCreate can connect them all in one pass.
     */
    val communicators: Set<Connectable> = setOf(
        forbiddenCountryCommunicator,
        newTitleEmittingCommunicator,
        messageCommunicator
    )

    override fun onCreate() {
        // The root view is read once and shared by every attach call below.
        val rootView = rootViewController.view

        // The communicators are connected before any view controller is attached.
        communicators.forEach { it.connect() }

        toolbarViewController.attachView(rootView.findViewById(R.id.toolbar))
        fragmentViewController.attachView(rootView)
        messagesViewController.attachView(rootView)
        selfExcludedNotificationViewController.attachView(rootView)
        forbiddenCountryViewController.attachView(rootView)
    }

    /**
     * Clears the five view controllers in the same order they were attached. The communicator set
     * is not touched here.
     */
    override fun onDestroy() {
        toolbarViewController.clear()
        fragmentViewController.clear()
        messagesViewController.clear()
        selfExcludedNotificationViewController.clear()
        forbiddenCountryViewController.clear()
    }

}
