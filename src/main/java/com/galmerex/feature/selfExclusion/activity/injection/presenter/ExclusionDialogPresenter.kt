/*
 * Swaps the host activity's fragment container in response to two signals. When excludeEvent
 * fires, it places a new SelfExclusionFragment into R.id.fragmentContent. When revokeEvent fires,
 * it places a new CachedViewFragment there instead. Both observers are bound to the injected
 * lifecycleOwner, so they deliver only while that owner is active and are dropped when it is
 * destroyed.
 */
package com.galmerex.feature.selfExclusion.activity.injection.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.selfExclusion.activity.injection.SelfExclusionViewModel.SelfExclusionSignals
import com.galmerex.selfexclusion.layout.SelfExclusionFragment
import com.galmerex.selfExclusion.revoke.factory.CachedViewFragment
import com.galmerex.extensions.replace
import javax.inject.Inject

class ExclusionDialogPresenter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: AppCompatActivity,
    private val flow: SelfExclusionSignals
) : SimplePresenter {

    override fun onRefresh() {

        /* -- Transition to self exclusion ---------------------------------- */

        flow.excludeEvent.observe(lifecycleOwner, Observer {
            // The emitted value is ignored; each emission alone triggers a fresh fragment
            // instance.
            activity.supportFragmentManager.replace(
                R.id.fragmentContent,
                null,
                SelfExclusionFragment.create()
            )
        })

        /* -- Transition to self revoke -- */

        flow.revokeEvent.observe(lifecycleOwner, Observer {
            activity.supportFragmentManager.replace(
                R.id.fragmentContent,
                null,
                CachedViewFragment.create()
            )
        })
    }
}
