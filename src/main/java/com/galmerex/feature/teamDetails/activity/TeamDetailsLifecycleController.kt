/*
 * Wires the team details activity's views when the activity is created and releases them when it
 * is destroyed. On create it connects the title communicator, then attaches the toolbar, fragment
 * content and exclusion notice to the shared root view. On destroy it clears the same three in the
 * same order.
 */
package com.galmerex.feature.teamDetails.activity

import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.title.TitleEmitter
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.auth.injection.ToolbarComposite
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import javax.inject.Inject

/**
 * An activity-scoped view controller managing views in the activity
 */
class TeamDetailsLifecycleController @Inject constructor (
    private val activityRootViewController: ViewProvider,
    private val toolbarVC: ToolbarComposite,
    private val fragmentVC: FragmentContentRouterList,
    private val selfExcludedNotificationVC: ExclusionDecoratorGroup,
    newTitleEmittingCommunicator: TitleEmitter
) : ActivityLifecycle {

    /**
     * The set currently holds only the title emitter, which gets connected in onCreate.
     */
    val communicators = setOf<Connectable>(
        newTitleEmittingCommunicator
    )

    override fun onCreate() {
        // The root is fetched once and shared by all three controllers below.
        val root = activityRootViewController.getView()
        // Communicators are connected before any controller is attached to the root.
        communicators.forEach { c -> c.connect() }
        toolbarVC.attachView(root)
        fragmentVC.attachView(root)
        selfExcludedNotificationVC.attachView(root)
    }

    override fun onDestroy() {

        // Clears the controllers in the same order they were attached in onCreate.
        toolbarVC.clear()
        fragmentVC.clear()
        selfExcludedNotificationVC.clear()
    }

}
