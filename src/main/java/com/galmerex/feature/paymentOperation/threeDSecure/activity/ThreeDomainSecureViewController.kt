/*
 * Wires the ThreeDomainSecureActivity root view to three controllers. onCreate finds the toolbar
 * inside the root view and attaches the toolbar, fragment content and exclusion decorators.
 * onDestroy clears the same three in the same order. The root view from ViewProvider is read when
 * onCreate runs.
 */
package com.galmerex.feature.paymentOperation.threeDSecure.activity

import android.view.View
import com.galmerex.R
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.auth.injection.ToolbarComposite
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import javax.inject.Inject

class ThreeDomainSecureViewController @Inject constructor(
    private val rootViewController: ViewProvider,
    private val fragmentVC: FragmentContentRouterList,
    private val detailsToolbarVC: ToolbarComposite,
    private val selfExcludedNotificationVC: ExclusionDecoratorGroup
) : ActivityLifecycle {

    override fun onCreate() {
        val view = rootViewController.view
        // Only the toolbar controller receives a child view; the other two receive the whole root.
        val detailsToolbar: View = view.findViewById(R.id.toolbar)
        detailsToolbarVC.attachView(detailsToolbar)
        fragmentVC.attachView(view)
        selfExcludedNotificationVC.attachView(view)
    }

    override fun onDestroy() {
        detailsToolbarVC.clear()
        fragmentVC.clear()
        selfExcludedNotificationVC.clear()
    }
}
