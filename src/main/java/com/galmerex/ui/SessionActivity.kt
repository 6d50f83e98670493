/*
 * Base for session screens that ties several watchers to the resumed period. onResume registers
 * the network receiver and starts auto logout, the global observer and the status watcher, and
 * onPause undoes each of them before super.onPause. It also reports every startActivity call and
 * every opened URL to the ScreenNavigator before the launch.
 */
package com.galmerex.ui

import android.content.Intent
import com.galmerex.callback.network.NetworkStateReceiver
import com.galmerex.autologout.AutoLogoutManager
import com.galmerex.notification.observer.ActivityBinder
import com.galmerex.notification.observer.CompositeActivityObserver
import com.galmerex.app.service.factory.StatusWatcher
import com.galmerex.navigation.ScreenNavigator
import com.galmerex.extensions.toWebBrowserIntent
import com.galmerex.extensions.startWebBrowser
import javax.inject.Inject

abstract class SessionActivity : BaseActivity() {

    private lateinit var networkReceiver: NetworkStateReceiver
    private lateinit var autoLogout: AutoLogoutManager
    /**
     * Stored as ActivityBinder even though the setter receives a CompositeActivityObserver, so
     * only attach and stop are used through it.
     */
    private lateinit var globalObserver: ActivityBinder
    private lateinit var analyticsNavigation: ScreenNavigator
    private lateinit var statusObserver: StatusWatcher

    @Inject
    fun injectAnalyticsNavigation(analyticsNavigation: ScreenNavigator) {
        this.analyticsNavigation = analyticsNavigation
    }

    @Inject
    fun injectAutoLogout(autoLogout: AutoLogoutManager) {
        this.autoLogout = autoLogout
    }

    @Inject
    fun injectGlobalObserver(globalObserver: CompositeActivityObserver) {
        this.globalObserver = globalObserver
    }

    @Inject
    fun injectNetworkReceiver(networkReceiver: NetworkStateReceiver) {
        this.networkReceiver = networkReceiver
    }

    @Inject
    fun injectStatusObserver(statusObserver: StatusWatcher) {
        this.statusObserver = statusObserver
    }

    fun openUrl(url: String) {
        // The navigator is given an intent built from the URL, and startWebBrowser then opens the
        // same URL.
        analyticsNavigation.startScreen(this, url.toWebBrowserIntent())
        startWebBrowser(url)
    }

    override fun onPause() {
        // Pairs with registerReceiver in onResume; unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so the two calls must
        // stay balanced.
        unregisterReceiver(networkReceiver)
        autoLogout.stopObserving()
        globalObserver.stop()
        statusObserver.detach()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        registerReceiver(networkReceiver, networkReceiver.getIntentFilter())
        autoLogout.startObserving(this)
        globalObserver.attach(this)
        statusObserver.attach(this)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Every touch or key event tells the auto-logout manager that the user is active.
        autoLogout.onActivityResumed(this)
    }

    override fun startActivity(intent: Intent?) {
        // Reporting happens before the launch, even for a null intent, which is passed to the
        // navigator as is.
        analyticsNavigation.startScreen(this, intent)
        super.startActivity(intent)
    }
}
