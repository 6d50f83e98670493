/*
 * Runs the portfolio screen's view lifecycle. The injected creator inflates the root view, then
 * the tab coordinator and the exclusion decorator attach to it once it is ready, and both are
 * cleared when the view is destroyed.
 */
package com.galmerex.h.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import com.galmerex.home.tabs.pager.TabsCoordinator
import javax.inject.Inject

class PortfolioViewController @Inject constructor(
        private val rootViewController: ScreenViewCreator,
        private val myTeamsTabsVC: TabsCoordinator,
        private val selfExcludedNotificationVC: ExclusionDecoratorGroup
) : ScreenLifecycle {
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
			rootViewController.createView(inflater, container)
	
	/**
	 * Both components bind to the view returned by onCreateView; tabs attach first.
	 */
	override fun onViewReady(view: View) {
		myTeamsTabsVC.attachView(view)
		selfExcludedNotificationVC.attachView(view)
	}
	
	/**
	 * Mirrors onViewReady, so every component attached there is cleared here in the same order.
	 */
	override fun onDestroyView() {
		myTeamsTabsVC.clear()
		selfExcludedNotificationVC.clear()
	}
	
}
