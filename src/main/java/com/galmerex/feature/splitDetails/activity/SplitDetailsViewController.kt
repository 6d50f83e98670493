/*
 * Assembles the split details activity's UI and connects its title communicator. onCreate first
 * connects every communicator in communicators, then attaches the toolbar, the fragment content
 * and the exclusion notice to the root view. onDestroy clears those three UI parts in the same
 * order.
 */
package com.galmerex.feature.splitDetails.activity

import com.galmerex.R
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.title.TitleEmitter
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.auth.injection.ToolbarComposite
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import javax.inject.Inject

class SplitDetailsViewController @Inject constructor(
    private val rootViewController: ViewProvider,
    private val toolbarVC: ToolbarComposite,
    private val fragmentVC: FragmentContentRouterList,
    private val selfExcludedNotificationVC: ExclusionDecoratorGroup,
    newTitleEmittingCommunicator: TitleEmitter)
: ActivityLifecycle {

    // Communicators
    val communicators: Set<Connectable> = setOf(
        newTitleEmittingCommunicator
    )

    override fun onCreate() {
        // Init
        val view = rootViewController.view

        // Activate communication
        for (communicator in communicators) {
            // This runs for each communicator before any view part is attached.
            communicator.connect()
        }

        // Plug UI
        toolbarVC.attachView(view.findViewById(R.id.toolbar))
        // Unlike the toolbar, the fragment content and the exclusion notice both receive the full
        // root view.
        fragmentVC.attachView(view)
        selfExcludedNotificationVC.attachView(view)
    }

    override fun onDestroy() {
        // Clear
        toolbarVC.clear()
        fragmentVC.clear()
        selfExcludedNotificationVC.clear()
    }

}
