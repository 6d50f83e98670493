/*
 * Connects the gaming controls screen's injected view parts to the activity lifecycle: on create
 * it reads the root view once and attaches the toolbar part, the fragment routers and the
 * exclusion decorators, and on destroy it clears all three in the same order.
 */
package com.galmerex.feature.gamingControls.activity

import com.galmerex.R
import com.galmerex.auth.injection.ToolbarComposite
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import javax.inject.Inject

class GamingControlsViewController @Inject constructor(
        private val rootViewController: ViewProvider,
        private val toolbarVC: ToolbarComposite,
        private val fragmentVC: FragmentContentRouterList,
        private val selfExcludedNotificationVC: ExclusionDecoratorGroup) :
        ActivityLifecycle {

    override fun onCreate() {
        val view = rootViewController.view

        // Only the toolbar part gets the child view with id toolbar; the other two get the whole
        // root.
        toolbarVC.attachView(view.findViewById(R.id.toolbar))
        fragmentVC.attachView(view)
        selfExcludedNotificationVC.attachView(view)
    }

    override fun onDestroy() {
        toolbarVC.clear()
        fragmentVC.clear()
        selfExcludedNotificationVC.clear()
    }
}
