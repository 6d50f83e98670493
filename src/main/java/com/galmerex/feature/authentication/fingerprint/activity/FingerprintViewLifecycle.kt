/*
 * Connects the activity's root view to the fragment content router list for the activity's
 * lifetime: onCreate attaches the view, and onDestroy clears the list.
 */
package com.galmerex.feature.authentication.fingerprint.activity

import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import javax.inject.Inject

/**
 * Attaches fragment routing to the Fingerprint activity root view.
 */
class FingerprintViewLifecycle @Inject constructor(
    private val rootViewController: ViewProvider,
    private val fragmentVC: FragmentContentRouterList
) : ActivityLifecycle {
    override fun onCreate() {
        fragmentVC.attachView(rootViewController.view)
    }

    override fun onDestroy() {
        // Clearing undoes the attach made in onCreate, which has to run first.
        fragmentVC.clear()
    }
}
