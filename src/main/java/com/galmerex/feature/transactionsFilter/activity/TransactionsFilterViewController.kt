/*
 * Binds the transactions-filter screen's view: onCreate fetches the root view and attaches the
 * toolbar, fragment content and exclusion handlers, and onDestroy clears the same three. Unlike
 * the details screen, it has no dispatchers to connect.
 */
package com.galmerex.feature.transactionsFilter.activity

import com.galmerex.R
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import com.galmerex.auth.injection.ToolbarComposite
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import javax.inject.Inject

class TransactionsFilterViewController @Inject constructor(
        private val rootViewController: ViewProvider,
        private val toolbarVC: ToolbarComposite,
        private val fragmentVC: FragmentContentRouterList,
        private val selfExcludedNotificationVC: ExclusionDecoratorGroup
)
    : ActivityLifecycle {

    override fun onCreate() {
        val view = rootViewController.getView()

        // Only the toolbar handler receives a child view, looked up by the toolbar id; the other
        // two take the root view.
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
