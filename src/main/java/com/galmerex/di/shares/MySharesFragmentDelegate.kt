/*
 * Drives the shares screen's view lifecycle. The root view comes from ScreenViewCreator. Once the
 * view is ready, the shares components and the license footer presenter are attached to it, and
 * both are cleared when the view is destroyed.
 */
package com.galmerex.di.shares

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.licensefooter.view.FooterPresenter
import com.galmerex.orders.di.factory.StartPlayingComponents
import javax.inject.Inject

class MySharesFragmentDelegate @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val mySharesVC: StartPlayingComponents,
    private val licenseFooterVC: FooterPresenter
) : ScreenLifecycle {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        rootViewController.createView(inflater, container)

    override fun onViewReady(view: View) {
        mySharesVC.attachView(view)
        licenseFooterVC.attachView(view)
    }

    override fun onDestroyView() {
        // Clears in the same order as attach: the shares components first, then the footer.
        mySharesVC.clear()
        licenseFooterVC.clear()
    }

}
