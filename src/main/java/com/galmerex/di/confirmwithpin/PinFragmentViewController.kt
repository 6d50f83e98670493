/*
 * Runs the PIN confirmation screen's view lifecycle. The root view comes from the injected
 * ScreenViewCreator. Once that view is ready, the confirm-with-PIN controller is attached to it,
 * and the controller is cleared when the view is destroyed, so each attach is paired with a clear.
 */
package com.galmerex.di.confirmwithpin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.feature.authentication.confirmWithPin.fragment.content.viewController.ConfirmWithPinViewController
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import javax.inject.Inject

class PinFragmentViewController @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val confirmWithPinVC: ConfirmWithPinViewController
) : ScreenLifecycle {

    // Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return rootViewController.createView(inflater, container)
    }

    override fun onViewReady(view: View) {
        confirmWithPinVC.attachView(view)
    }

    override fun onDestroyView() {
        confirmWithPinVC.clear()
    }
}
