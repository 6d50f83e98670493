/*
 * Turns the self-exclusion view model's definite and indefinite period events into fragment
 * navigation. onRefresh subscribes to both events through the lifecycle owner. Each later emission
 * then replaces the activity's current fragment with the matching period screen.
 */
package com.galmerex.feature.selfExclusion.fragment.selfExclusion.content.viewController

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.selfexclusion.viewmodel.SelfExclusionViewModel
import com.galmerex.selfexclusion.definite.SelfExclusionFragment
import com.galmerex.selfExclusion.indefinite.factory.IndefinitePeriodFragment
import com.galmerex.extensions.replaceFragment
import javax.inject.Inject

class SelfExclusionRouter @Inject constructor(private val lifecycleOwner: LifecycleOwner, private val flow: SelfExclusionViewModel.SelfExclusionEvents, private val activity: AppCompatActivity):
    SimplePresenter {

    override fun onRefresh() {
        // The observers are tied to lifecycleOwner, so they are removed once it is destroyed. The
        // event value itself is ignored.
        flow.definiteEvent.observe(lifecycleOwner, Observer {
            activity.supportFragmentManager.replaceFragment(SelfExclusionFragment.newInstance())
        })
        flow.indefiniteEvent.observe(lifecycleOwner, Observer {
            activity.supportFragmentManager.replaceFragment(IndefinitePeriodFragment.create())
        })
    }

}
