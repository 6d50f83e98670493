/*
 * On create, attaches the toolbar controller to the root view's toolbar child and the fragment and
 * self-exclusion controllers to the whole root view. On destroy, clears all three in the same
 * order.
 */
package com.galmerex.feature.common.filter.activity

import android.view.View
import com.galmerex.R
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.auth.injection.ToolbarComposite
import javax.inject.Inject

class FilterViewController @Inject constructor(
    private val rootViewController: ViewProvider,
    private val toolbarVC: ToolbarComposite,
    private val fragmentVC: FragmentContentRouterList,
    private val selfExcludedNotificationVC: ExclusionDecoratorGroup
): ActivityLifecycle {

    override fun onCreate() {
        val rootView: View = rootViewController.getView()
        // Only the R.id.toolbar child is passed here, so the root layout must contain that id.
        toolbarVC.attachView(rootView.findViewById(R.id.toolbar))
        fragmentVC.attachView(rootView)
        selfExcludedNotificationVC.attachView(rootView)
    }

    override fun onDestroy() {
        toolbarVC.clear()
        fragmentVC.clear()
        selfExcludedNotificationVC.clear()
    }
}
