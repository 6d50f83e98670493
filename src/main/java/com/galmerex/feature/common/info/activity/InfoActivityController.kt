/*
 * Connects the activity's root view to the toolbar presenter group and the fragment content router
 * in onCreate, and clears both in onDestroy. Each of them holds the view only between those two
 * callbacks.
 */
package com.galmerex.feature.common.info.activity

import com.galmerex.R
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.feature.common.info.activity.viewmodel.presenters.PresenterGroup
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import javax.inject.Inject

class InfoActivityController @Inject constructor(
        private val rootViewController: ViewProvider,
        private val toolbarVC: PresenterGroup,
        private val fragmentVC: FragmentContentRouterList
) : ActivityLifecycle {

    /** ActivityLifecycle **/
    override fun onCreate() {
        val root = rootViewController.view
        // The toolbar group gets only the R.id.toolbar view, while the fragment router gets the
        // whole root.
        toolbarVC.attachView(root.findViewById(R.id.toolbar))
        fragmentVC.attachView(root)
    }

    override fun onDestroy() {
        toolbarVC.clear()
        fragmentVC.clear()
    }
}
