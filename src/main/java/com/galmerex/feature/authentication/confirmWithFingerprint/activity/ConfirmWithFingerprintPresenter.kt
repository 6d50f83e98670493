/*
 * Ties the activity's parts to its lifecycle. onCreate reads the root view from ViewProvider,
 * connects each communicator, then attaches the fragment content, exclusion decorator and
 * forbidden-country routers to that view. onDestroy clears the same three routers in the same
 * order they were attached.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.activity

import javax.inject.Inject

import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.invocation.InvocationDispatcher
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList

/**
 * Provides and presents connections between components of the activity
 *
 */
class ConfirmWithFingerprintPresenter @Inject constructor(
        private val rootViewController: ViewProvider,
        private val fragmentVC: FragmentContentRouterList,
        private val selfExcludedNotificationVC: ExclusionDecoratorGroup,
        private val forbiddenCountryVC: ForbiddenCountryRouterList,
        forbiddenCountryCommunicator: InvocationDispatcher
) : ActivityLifecycle {



    /**
     * Built once per presenter and holds only the injected InvocationDispatcher, which must be a
     * Connectable to fit this set.
     */
    val communicators: Set<Connectable> = setOf(forbiddenCountryCommunicator)



    //Public:
    override fun onCreate() {
        // Read once so all three routers attach to the same root view instance.
        val rootView = rootViewController.view
        //Instantiating listeners
        communicators.forEach(Connectable::connect)
        //Configuring layout's views against data source
        fragmentVC.attachView(rootView)
        selfExcludedNotificationVC.attachView(rootView)
        forbiddenCountryVC.attachView(rootView)
    }

    override fun onDestroy() {
        //Cleaning UI
        fragmentVC.clear()
        selfExcludedNotificationVC.clear()
        forbiddenCountryVC.clear()
    }
}
