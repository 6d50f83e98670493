/*
 * Routes a screen's lifecycle to two injected parts. In onCreateView, ScreenViewCreator inflates
 * the root view. In onViewReady, FilterCoordinator binds to that view, and in onDestroyView it is
 * cleared. onReset adds nothing beyond the ScreenLifecycle default.
 */
package com.galmerex.di.pending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.di.viewmodel.FilterCoordinator
import javax.inject.Inject

class TransactionsListDelegate @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val transactionsListVC: FilterCoordinator
) : ScreenLifecycle {

    override fun onViewReady(view: View) {
        transactionsListVC.attachView(view)
    }

    override fun onReset() {
        super.onReset()
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedState: Bundle?): View? {
        return rootViewController.createView(inflater, parent)
    }

    override fun onDestroyView() {
        transactionsListVC.clear()
    }

}
