/*
 * Drives the order history screen's view lifecycle. The injected creator inflates the root view,
 * then the history list group and the licence footer attach to it. Both are cleared when the view
 * is destroyed, so each view instance is bound once and released with it.
 */
package com.galmerex.h.orders.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.licensefooter.view.FooterPresenter
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.di.fragment.StartPlayingComponentGroup
import javax.inject.Inject

class OrderHistoryViewController @Inject constructor(
        private val rootViewController: ScreenViewCreator,
        private val ordersHistoryListVC: StartPlayingComponentGroup,
        private val licenseFooterVC: FooterPresenter
) : ScreenLifecycle {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            rootViewController.createView(inflater, container)

    /**
     * Called after onCreateView has produced the view, so both components find their children in
     * it.
     */
    override fun onViewReady(view: View) {
        ordersHistoryListVC.attachView(view)
        licenseFooterVC.attachView(view)
    }

    /**
     * Clears the same two components attached in onViewReady, in matching order.
     */
    override fun onDestroyView() {
        ordersHistoryListVC.clear()
        licenseFooterVC.clear()
    }

}
