package com.galmerex.feature.selfExclusion.fragment.selfExclusion.content.viewController

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.presentation.selfExclusion.screen.main.state.viewmodel.SelfExclusionFlow
import com.galmerex.selfexclusion.definite.SelfExclusionFragment
import com.galmerex.selfExclusion.indefinite.factory.IndefinitePeriodFragment
import com.galmerex.util.extensions.replaceFragmentWithBackStack
import javax.inject.Inject

class SelfExclusionRouter @Inject constructor(private val lifecycleOwner: LifecycleOwner, private val flow: SelfExclusionFlow, private val activity: AppCompatActivity):
    SimplePresenter {

    override fun onRefresh() {
        // Each call adds new observers; calling onRefresh more than once would push the fragment
        // once per observer.
        flow.definitePeriodNavigation().observe(lifecycleOwner, Observer {
            // Goes onto the back stack, so Back returns to this chooser screen.
            activity.supportFragmentManager.replaceFragmentWithBackStack(SelfExclusionFragment.newInstance())
        })
        flow.indefinitePeriodNavigation().observe(lifecycleOwner, Observer {
            activity.supportFragmentManager.replaceFragmentWithBackStack(IndefinitePeriodFragment.newInstance())
        })
    }

}
