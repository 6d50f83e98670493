/*
 * Lifecycle handler for the credentials screen. onCreateView delegates inflation to the root
 * ScreenViewCreator, onViewReady attaches the credentials content composite to the view it
 * returns, and onDestroyView clears that composite again. The composite therefore holds a view
 * only between those two callbacks.
 */
package com.galmerex.h.d.d.a.credentials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.feature.authorization.register.step.credentials.content.viewController.CredentialsContentComposite
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import javax.inject.Inject

class CredentialsViewController @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val credentialsContentVC: CredentialsContentComposite
) : ScreenLifecycle {

    override fun onViewReady(view: View) {
        credentialsContentVC.attachView(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedState: Bundle?
    ): View =
        rootViewController.createView(inflater, group)

    /**
     * Clearing here drops the composite's link to the destroyed view, so a later onViewReady can
     * attach a fresh one.
     */
    override fun onDestroyView() {
        credentialsContentVC.clear()
    }

}
