/*
 * Connects the knowledge base screen's parts to its activity view for as long as the activity
 * lives. onCreate takes the root view from rootViewController and gives the toolbar controller
 * just the toolbar view. The fragment and exclusion controllers get the whole view. onDestroy
 * clears all three in the same order they were attached.
 */
package com.galmerex.feature.knowledgeBase.activity

import com.galmerex.R
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.auth.injection.ToolbarComposite
import javax.inject.Inject

class KnowledgeBaseController @Inject constructor(
    private val rootViewController: ViewProvider,
    private val toolbarVC: ToolbarComposite,
    private val fragmentVC: FragmentContentRouterList,
    private val selfExcludedNotificationVC: ExclusionDecoratorGroup
) : ActivityLifecycle {

    override fun onCreate() {
        val activity = rootViewController.getView()
        toolbarVC.attachView(activity.findViewById(R.id.toolbar))
        fragmentVC.attachView(activity)
        selfExcludedNotificationVC.attachView(activity)
    }

    override fun onDestroy() {
        toolbarVC.clear()
        fragmentVC.clear()
        selfExcludedNotificationVC.clear()
    }
}
