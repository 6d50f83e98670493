/*
 * Maps screen lifecycle callbacks onto two injected collaborators: the ScreenViewCreator builds
 * the root view, and the child view controllers are attached once a view is ready and cleared when
 * it is destroyed. The expected order is onCreateView, then onViewReady, then onDestroyView.
 */
package com.galmerex.netdeposit.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.feature.netBalance.fragment.content.viewController.NetBalanceChildViewControllers
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import javax.inject.Inject

internal class NetDepositViewController @Inject constructor(
        private val rootViewController: ScreenViewCreator,
        private val contentViewController: NetBalanceChildViewControllers
): ScreenLifecycle {

    // region - ScreenLifecycle Overridden Methods
    /*
     ===========================================================================
     */
    override fun onViewReady(view: View) {
        // Attaching waits for a ready view rather than happening at construction, because the
        // children need a view to work on.
        contentViewController.attachView(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View?
    = rootViewController.createView(inflater, container)

    override fun onDestroyView() {
        // Pairs with attachView in onViewReady, so together the two calls bracket each view's
        // lifetime.
        contentViewController.clear()
    }
    // endregion ====================================================================
}
