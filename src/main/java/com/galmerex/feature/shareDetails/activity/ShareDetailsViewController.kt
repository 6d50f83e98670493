/*
 * Assembles the share details activity's UI from injected parts. onCreate attaches the toolbar to
 * the root view's toolbar id, and attaches the fragment content and the exclusion notice to the
 * whole root view. onDestroy clears the same three parts in the same order.
 */
package com.galmerex.feature.shareDetails.activity

import com.galmerex.R
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.auth.injection.ToolbarComposite
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import javax.inject.Inject

class ShareDetailsViewController @Inject constructor(
    private val rootViewController: ViewProvider,
    private val toolbarVC: ToolbarComposite,
    private val fragmentVC: FragmentContentRouterList,
    private val selfExcludedNotificationVC: ExclusionDecoratorGroup) : ActivityLifecycle {

    override fun onCreate() {
        val view = rootViewController.view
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
