/*
 * Wires the fingerprint-setup screen's three components to its root view over the activity
 * lifecycle. In onCreate it reads the root view and connects the single invocation dispatcher. It
 * then attaches the fragment-content, exclusion and forbidden-country components to the root. In
 * onDestroy it clears the same three in the same order. Unlike the account-closure controller, it
 * has no toolbar, message or logout parts.
 */
package com.galmerex.feature.authentication.configureFingerprint.activity

import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.invocation.InvocationDispatcher
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList
import javax.inject.Inject

internal class ConfigureFingerprintViewController @Inject constructor(

        private val rootViewController: ViewProvider,

        private val fragmentVC: FragmentContentRouterList,
        private val selfExcludedNotificationVC: ExclusionDecoratorGroup,
        private val forbiddenCountryVC: ForbiddenCountryRouterList,

        forbiddenCountryCommunicator: InvocationDispatcher

) : ActivityLifecycle {

    /**
     * A one-element set, kept as Connectable so onCreate connects it the same way as a controller
     * with several dispatchers.
     */
    val communicators = setOf<Connectable>(forbiddenCountryCommunicator)

    override fun onCreate() {
        val root = rootViewController.view
        communicators.forEach { it.connect() }
        fragmentVC.attachView(root)
        selfExcludedNotificationVC.attachView(root)
        forbiddenCountryVC.attachView(root)
    }

    override fun onDestroy() {
        fragmentVC.clear()
        selfExcludedNotificationVC.clear()
        forbiddenCountryVC.clear()
    }
}
