/*
 * Drives the open orders screen's view lifecycle. onCreateView inflates the root view through the
 * injected ScreenViewCreator, onViewReady then attaches openOrdersListVC and the footer presenter
 * to that view, and onDestroyView clears both. The attach calls need the view returned by
 * onCreateView, so onViewReady must run after it and before any clear.
 */
package com.galmerex.openorders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.licensefooter.view.FooterPresenter
import com.galmerex.di.netbalance.fragment.StartPlayingComponent
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import javax.inject.Inject

class OpenOrdersViewController @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val openOrdersListVC: StartPlayingComponent,
    private val licenseFooterVC: FooterPresenter
) : ScreenLifecycle {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return rootViewController.createView(inflater, container)
    }

    override fun onViewReady(view: View) {
        openOrdersListVC.attachView(view)
        licenseFooterVC.attachView(view)
    }

    override fun onDestroyView() {
        openOrdersListVC.clear()
        licenseFooterVC.clear()
    }
}
