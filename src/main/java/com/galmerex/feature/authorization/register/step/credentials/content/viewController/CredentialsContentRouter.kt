/*
 * Opens external web pages in response to two event streams: onRefresh observes each stream and,
 * on every emission, launches a browser page through the activity, ignoring the emitted value.
 */
package com.galmerex.feature.authorization.register.step.credentials.content.viewController

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.authorization.register.credentials.RegisterViewModel.Events
import com.galmerex.extensions.startWebBrowserWithAnalytics
import javax.inject.Inject

class CredentialsContentRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Events,
    private val activity: AppCompatActivity
) : SimplePresenter {

    override fun onRefresh() {
        // Any emission, null included, opens the page, since the observer never reads its value.
        flow.errorEvents.observe(lifecycleOwner, Observer {
            activity.startWebBrowserWithAnalytics("https://company.example/embedded/terms-and-conditions")
        })
        flow.successEvents.observe(lifecycleOwner, Observer {
            activity.startWebBrowserWithAnalytics("https://company.example/embedded/privacy-policy")
        })
    }
}
