/*
 * Forwards the fragment lifecycle to two collaborators for the fingerprint configuration screen.
 * The root controller inflates the view. When it is ready, the view is attached to the
 * configure-fingerprint composite, and the composite is cleared when the view is destroyed. The
 * calls follow the order onCreateView, onViewReady, onDestroyView, so the composite only holds a
 * live view between the last two.
 */
package com.galmerex.fingerprint.config.module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.feature.authentication.configureFingerprint.fragment.content.viewController.ConfigureFingerprintComposite
import javax.inject.Inject

class FingerprintContentViewController @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val contentVC: ConfigureFingerprintComposite
) : ScreenLifecycle {
    /**
     * May return null, as the nullable type allows, in which case no view exists to attach.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return rootViewController.createView(inflater, container)
    }

    override fun onViewReady(view: View) {
        contentVC.attachView(view)
    }

    /**
     * Clears the content controller so it stops holding the destroyed view; a new view is attached
     * again in onViewReady.
     */
    override fun onDestroyView() {
        contentVC.clear()
    }
}
