/*
 * Sets up and tears down the launcher screen. onCreate first connects every communicator, then
 * attaches the content controller group and the forbidden-country controller to the root view.
 * onDestroy clears those two controllers. It does not touch the communicators.
 */
package com.galmerex.feature.launcher.activity

import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.feature.launcher.activity.content.viewController.LauncherReactorGroup
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.invocation.InvocationDispatcher
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList
import javax.inject.Inject

internal class LauncherRootReactor @Inject constructor(
    private val rootViewController: ViewProvider,
    private val contentViewController: LauncherReactorGroup,
    private val forbiddenCountryViewController: ForbiddenCountryRouterList,
    forbiddenCountryCommunicator: InvocationDispatcher
) : ActivityLifecycle {

    /**
     * The set holds only one communicator, but storing it as a set lets onCreate connect every
     * entry the same way.
     */
    val communicators: Set<Connectable> = setOf(forbiddenCountryCommunicator)

    override fun onCreate() {
        val activity = rootViewController.getView()
        // Connecting comes first, so the dispatcher is already connected by the time either
        // controller attaches to the view.
        communicators.forEach { it.connect() }
        contentViewController.attachView(activity)
        forbiddenCountryViewController.attachView(activity)
    }

    override fun onDestroy() {
        contentViewController.clear()
        forbiddenCountryViewController.clear()
    }
}
