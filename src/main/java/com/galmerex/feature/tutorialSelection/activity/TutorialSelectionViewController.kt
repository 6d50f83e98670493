/*
 * Binds the tutorial-selection screen's view: onCreate fetches the root view once and attaches the
 * toolbar, fragment content and exclusion handlers, and onDestroy clears the same three in the
 * same order.
 */
package com.galmerex.feature.tutorialSelection.activity

import com.galmerex.R
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.auth.injection.ToolbarComposite
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import javax.inject.Inject

class TutorialSelectionViewController @Inject constructor(
        private val rootViewController: ViewProvider,
        private val toolbarVC: ToolbarComposite,
        private val fragmentVC: FragmentContentRouterList,
        private val selfExcludedNotificationVC: ExclusionDecoratorGroup
)
    : ActivityLifecycle {

    override fun onCreate() {
        val view = rootViewController.getView()

        // The toolbar handler gets the child view found by the toolbar id, not the root view.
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
