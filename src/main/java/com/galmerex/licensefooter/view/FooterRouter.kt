/*
 * Opens the url_pay360 string in a web browser, with analytics, each time the confirmation flow
 * emits. The emitted value itself is ignored.
 */
package com.galmerex.licensefooter.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.license.routing.LicenseRouter
import com.galmerex.extensions.startWebBrowserWithAnalytics
import javax.inject.Inject

class FooterRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: LicenseRouter.ConfirmationFlow,
    private val activity: AppCompatActivity
) : SimplePresenter {

    override fun onRefresh() {
        // Each call registers a new observer, which receives updates only while the lifecycle
        // owner is active and is dropped when the owner is destroyed.
        flow.confirmations.observe(lifecycleOwner, Observer {
            val url = activity.getString(R.string.url_pay360)
            activity.startWebBrowserWithAnalytics(url)
        })
    }
}
