/*
 * Connects a screen's view lifecycle to its controllers. The injected ScreenViewCreator builds the
 * root view in onCreateView, onViewReady attaches that view to the
 * ConfirmWithFingerprintControllers, and onDestroyView clears them.
 */
package com.galmerex.h.c.d.confirmWithFingerprint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content.viewController.ConfirmWithFingerprintControllers
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import javax.inject.Inject

class ConfirmWithFingerprintPresenter @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val confirmWithPinVC: ConfirmWithFingerprintControllers
) : ScreenLifecycle {

    override fun onViewReady(view: View) {
        confirmWithPinVC.attachView(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return rootViewController.createView(inflater, container)
    }

    /**
     * Clear is the only call made on teardown; the root view itself is not touched here.
     */
    override fun onDestroyView() {
        confirmWithPinVC.clear()
    }

}
