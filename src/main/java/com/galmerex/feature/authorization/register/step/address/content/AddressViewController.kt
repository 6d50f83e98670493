/*
 * Handles the address screen's view lifecycle by delegating every step. ScreenViewCreator builds
 * the root view, and the ready view is then attached to AddressContentComponents. When the view is
 * destroyed, those components are cleared.
 */
package com.galmerex.feature.authorization.register.step.address.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.feature.authorization.register.step.address.content.viewController.AddressContentComponents
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import javax.inject.Inject

class AddressViewController @Inject constructor(private val rootViewController: ScreenViewCreator, private val addressContentVC: AddressContentComponents) : ScreenLifecycle {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            rootViewController.createView(inflater, container)

    override fun onViewReady(view: View) {
        addressContentVC.attachView(view)
    }

    override fun onDestroyView() {
        // Mirrors attachView in onViewReady, so each created view is cleared when it is destroyed.
        addressContentVC.clear()
    }
}
