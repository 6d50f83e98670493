/*
 * Mirrors the PIN view controller for the fingerprint screen. The root view comes from the
 * injected view creator, the fingerprint delegates are attached to the screen root when the view
 * is ready, and they are cleared again when the view is destroyed.
 */
package com.galmerex.di.fingerprint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.feature.authentication.fingerprint.fragment.content.viewController.FingerprintDelegates
import javax.inject.Inject

class FingerprintViewController @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val contentVC: FingerprintDelegates
)  : ScreenLifecycle {
    /**
     * savedInstanceState is ignored; only the inflater and container are forwarded.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return rootViewController.createView(inflater, container)
    }

    override fun onViewReady(screenRoot: View) {
        contentVC.attachView(screenRoot)
    }

    override fun onDestroyView() {
        contentVC.clear()
    }

}
